/*
 * Holds a trigger type name and a data Bundle, read from a Bundle or passed in directly.
 */
package com.applovin.array.common.web;

import android.os.Bundle;

import lombok.NonNull;

public class Trigger {
    public String type;
    public Bundle data;

    public Trigger(@NonNull Bundle triggerObject) {
        this.type = triggerObject.getString("type", null);
        // When the bundle has no type key, the name key is used instead; if neither is present,
        // type stays null.
        if (this.type == null) {
            this.type = triggerObject.getString("name", null);
        }
        // getBundle returns null when there is no data key, so data may be null.
        this.data = triggerObject.getBundle("data");
    }

    public Trigger(String type, Bundle data) {
        this.type = type;
        this.data = data;
    }


    public Bundle getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "Trigger(" +
                "type=" + this.getType() +
                ", data=" + this.getData() +
                ")";
    }
}
