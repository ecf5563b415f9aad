/*
 * Holds one product entry parsed from a JSON string, and keeps the raw text next to the extracted
 * fields.
 */
package com.lanledex;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {

    String itemType;
    String productId;
    String type;
    String price;
    String title;
    String description;
    String json;

    /**
     * Throws JSONException when json is not a JSON object. itemType is kept as passed and is not
     * read from the JSON.
     */
    public SkuDetails(String itemType, String json) throws JSONException {
        this.itemType = itemType;
        this.json = json;
        JSONObject object = new JSONObject(this.json);
        // optString does not throw on a missing key; it returns an empty string, so absent fields
        // are never null.
        productId = object.optString("productId");
        type = object.optString("type");
        price = object.optString("price");
        title = object.optString("title");
        description = object.optString("description");
    }

    public String getProductId() {
        return productId;
    }

    @Override
    public String toString() {
        // Shows the raw JSON as given, not the parsed fields.
        return "SkuDetails:" + json;
    }
}
