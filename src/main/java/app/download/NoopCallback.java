/*
 * Callback that ignores finish, used when no callback is supplied.
 */
package app.download;

import callback.Callback;

public final class NoopCallback extends Callback {

    @Override
    public final void onFinish() {
    }

}
