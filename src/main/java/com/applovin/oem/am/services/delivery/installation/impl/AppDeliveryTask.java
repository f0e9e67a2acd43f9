/*
 * Turns one of two owner objects into a CallbackToFutureAdapter resolver. The kind code decides
 * whether the completer goes to the installer's install routine or to the downloader's download
 * routine, and that routine's return value becomes the future's debug tag.
 */
package com.applovin.oem.am.services.delivery.installation.impl;

import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.services.update.AndroidHttpDownloader;
import androidx.concurrent.futures.CallbackToFutureAdapter;


public final class AppDeliveryTask implements CallbackToFutureAdapter.Resolver {
  public final Object owner;
  public final AppDeliveryLifecycle lifecycle;
  public final int kind;

  public AppDeliveryTask(Object owner,
						 AppDeliveryLifecycle lifecycle, int kind) {
	this.kind = kind;
	this.owner = owner;
	this.lifecycle = lifecycle;
  }

  @Override
  public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
	switch (this.kind) {
	  case 0:
        return DefaultAndroidInstaller.runInstall((DefaultAndroidInstaller) this.owner, lifecycle, completer);
      // Any kind other than 0 treats the owner as an AndroidHttpDownloader, so an owner of the
      // wrong type fails with ClassCastException.
      default:
        return AndroidHttpDownloader.invokeDownload((AndroidHttpDownloader) this.owner, lifecycle, completer);
	}
  }
}
