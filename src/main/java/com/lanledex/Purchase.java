/*
 * Holds one billing purchase: the constructor keeps the item type, raw JSON and signature as given
 * and parses the JSON once for the product id and purchase token, which the getters return.
 */
package com.lanledex;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase as the billing service reports it: the JSON purchase data and its signature.
 */
public class Purchase {
    String itemType;
    String sku;
    String token;
    String originalJson;
    String signature;

    public Purchase(String itemType, String jsonPurchaseInfo, String signature) throws JSONException {
        this.itemType = itemType;
        this.originalJson = jsonPurchaseInfo;
        JSONObject object = new JSONObject(this.originalJson);
        // optString yields an empty string, not null, when a key is absent; malformed JSON throws
        // from the line above, so no half-built Purchase is returned.
        sku = object.optString("productId");
        token = object.optString("purchaseToken");
        this.signature = signature;
    }

    public String getItemType() {
        return itemType;
    }

    public String getSku() {
        return sku;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "Purchase(type:" + itemType + "):" + originalJson;
    }
}
