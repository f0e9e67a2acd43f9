/*
 * Declares the entry point that fills a WebBaseActivity's injected fields.
 */
package com.applovin.array.common.web;

public interface WebBaseActivity_GeneratedInjector {
  void injectWebBaseActivity(WebBaseActivity webBaseActivity);
}
