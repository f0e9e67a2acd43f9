package com.applovin.oem.am.device.samsung;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;

import j5.j_2;

import k5.r_2;

/**
 * One holder serves three callbacks. The owner and argument types depend on which method runs, and
 * a mismatch throws ClassCastException.
 */
public final class DeliveryBinding implements r.b_2.c_2, l5.b_2.a_2, r_2.a_2 {
    public final Object owner;
    public final Object argument;

    public DeliveryBinding(Object obj, Object obj2) {
        this.owner = obj;
        this.argument = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        r_2 eventDatabase = (r_2) this.owner;
        d5.r_2 eventContext = (d5.r_2) this.argument;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        a5.b_2 staticValue = r_2.n;
        Long contextId = r_2.R(database, eventContext);
        // Without a context id there is nothing to query, so the answer is false.
        if (contextId == null) {
            return Boolean.FALSE;
        }
        SQLiteDatabase readable = eventDatabase.Q();
        String contextIdText = contextId.toString();
        // LIMIT 1 stops at the first match, since only existence matters.
        Cursor rawQuery = readable.rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextIdText});
        return (Boolean) r_2.m0(rawQuery, new e1.b_2(2));
    }

    @Override
    public final Object c(r.b_2.a_2 completer) {
        // Expects a SamsungInstaller owner and an AppDeliveryLifecycle argument, as built by
        // SamsungInstaller.install.
        return SamsungInstaller.runInstall((SamsungInstaller) this.owner, (AppDeliveryLifecycle) this.argument, completer);
    }

    @Override
    public final Object a() {
        j_2 deliveryStore = (j_2) this.owner;
        d5.r_2 eventContext = (d5.r_2) this.argument;
        return deliveryStore.c.y0(eventContext);
    }
}
