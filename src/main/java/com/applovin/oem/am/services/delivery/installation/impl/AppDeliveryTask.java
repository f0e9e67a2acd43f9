package com.applovin.oem.am.services.delivery.installation.impl;

import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.services.update.AndroidHttpDownloader;

import r.b_2;

public final class AppDeliveryTask implements b_2.c_2 {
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
  public final Object c(b_2.a_2 completer) {
	switch (this.kind) {
	  case 0:
        return DefaultAndroidInstaller.runInstall((DefaultAndroidInstaller) this.owner, lifecycle, completer);
      default:
        return AndroidHttpDownloader.invokeDownload((AndroidHttpDownloader) this.owner, lifecycle, completer);
	}
  }
}
