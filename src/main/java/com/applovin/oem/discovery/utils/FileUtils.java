/*
 * Reads a text file from the app's assets and parses it into a JSONObject. Read and parse errors
 * are printed rather than thrown, so callers get either the parsed object or null.
 */
package com.applovin.oem.discovery.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public class FileUtils {

    public static JSONObject fetchData(Context context, String jsonFile) {
        StringBuilder builder = new StringBuilder();
        InputStream inputStream;
        try {
            inputStream = context.getAssets().open(jsonFile);
            BufferedReader bf = new BufferedReader(new InputStreamReader(inputStream));
            try {
                String line;
                // readLine drops line terminators, so lines are concatenated with no separator
                // between them.
                while ((line = bf.readLine()) != null) {
                    builder.append(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    inputStream.close();
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A missing asset leaves the builder empty, and org.json rejects an empty string, so the
        // result stays null.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(builder.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

}
