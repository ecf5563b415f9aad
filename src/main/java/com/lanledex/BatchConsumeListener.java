/*
 * Callback that receives the consumed purchases together with their result list.
 */
package com.lanledex;

import java.util.List;

public interface BatchConsumeListener {
    void onBatchConsumed(List purchases, List results);
}
