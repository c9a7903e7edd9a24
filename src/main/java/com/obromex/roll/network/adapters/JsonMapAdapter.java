/*
 * Decodes a custom scalar whose value is JSON text shaped as an object of objects of numbers into
 * an ordered map of string keys to maps of doubles. Root keys go into the LinkedHashMap in the
 * order keys() yields them, and inner values are read with getDouble.
 */
package com.obromex.roll.network.adapters;

import com.apollographql.apollo.api.CustomTypeAdapter;
import com.apollographql.apollo.api.CustomTypeValue;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonMapAdapter implements CustomTypeAdapter<LinkedHashMap<String, HashMap<String, Double>>> {
    @Override
    public LinkedHashMap<String, HashMap<String, Double>> decode(CustomTypeValue<?> dbValue) {
        LinkedHashMap<String, HashMap<String, Double>> map = new LinkedHashMap<>();
        try {
            JSONObject jsonRoot = new JSONObject(dbValue.value.toString());
            Iterator<String> rootKeys = jsonRoot.keys();
            while (rootKeys.hasNext()) {
                HashMap<String, Double> nestedMap = new HashMap<>();
                String rootKey = rootKeys.next();
                JSONObject nestedObject = jsonRoot.getJSONObject(rootKey);
                Iterator<String> keys = nestedObject.keys();
                while (keys.hasNext()) {
                    String nestedKey = keys.next();
                    nestedMap.put(nestedKey, nestedObject.getDouble(nestedKey));
                }
                // Root keys whose object has no entries are dropped, so {"a":{"x":1},"b":{}}
                // yields only a={x=1.0}.
                if (!nestedMap.isEmpty()) {
                    map.put(rootKey, nestedMap);
                }
            }
        } catch (JSONException e) {
            // Parsing stops at the first malformed piece, such as a root value that is not an
            // object or an inner value that is not numeric. The error is printed and sent to
            // Crashlytics, and the entries added before it are still returned.
            e.printStackTrace();
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.log("ArbitraryObject parse exception");
            crashlytics.recordException(e);
        }
        return map;
    }

    @Override
    public CustomTypeValue<?> encode(LinkedHashMap<String, HashMap<String, Double>> value) {
        return new CustomTypeValue.GraphQLString("");
    }
}
