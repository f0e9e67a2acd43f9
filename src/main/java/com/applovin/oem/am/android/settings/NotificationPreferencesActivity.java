/*
 * Settings screen with links to the legal pages, personal data, opt-out and the demo-version
 * partner list. onCreate picks one of three layouts from PartnerStrategy, fills labels from
 * LanguageStringManager and registers this activity as the click listener. onClick dispatches on
 * the view id: it opens web pages through openWebActivity, or starts PersonalDataWebActivity or
 * DemoVersionListActivity, or runs the discovery plugin's opt-out flow. Page addresses are read
 * from the control config's web templates at click time.
 */
package com.applovin.oem.am.android.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.applovin.array.common.ArrayBuildConfig;
import com.applovin.array.common.PartnerStrategy;
import com.applovin.array.common.config.PreferencesSettingManager;
import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.provider.DeviceInfoProvider;
import com.applovin.array.common.util.StringUtils;
import com.applovin.array.common.web.WebTriggerUtils;
import com.applovin.array.plugin.IDiscoveryPlugin;
import com.applovin.array.plugin.PluginManager;
import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.R;
import com.applovin.oem.am.control.config.ControlConfigManager;

public class NotificationPreferencesActivity extends Hilt_NotificationPreferencesActivity implements View.OnClickListener {

    /**
     * Source of the localized labels, looked up by string key.
     */
    public LanguageStringManager stringManager;
    /**
     * Holds the web page templates that onClick reads.
     */
    public ControlConfigManager configManager;
    public PreferencesSettingManager preferencesSettingManager;
    public Logger logger;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isTMDownloader branch is checked first, so when both flags hold its layout wins. It
        // is the only branch that wires the data-collection and app-update rows.
        if(PartnerStrategy.isTMDownloader()) {
            setContentView(R.layout.preferences_settings_tmobile_activity);
            findViewById(R.id.tv_data_collection).setOnClickListener(this);
            findViewById(R.id.tv_app_update).setOnClickListener(this);
        } else if(!PartnerStrategy.isOptOutEnable()) {
            setContentView(R.layout.preferences_settings_activity);
        } else {
            // Only this layout's feature_opt_out row gets a listener, so the opt-out branch of
            // onClick is reachable only here.
            setContentView(R.layout.preferences_settings_cricket_activity);
            findViewById(R.id.feature_opt_out).setOnClickListener(this);
        }

        // Not every layout has the open-source, personal-data or demo-version row, so these
        // lookups are null-checked.
        TextView tvProtocol = (TextView) findViewById(R.id.tv_open_source);
        if (tvProtocol != null) {
            tvProtocol.setText(stringManager.getString("OOBEUI036"));
            tvProtocol.setOnClickListener(this);
        }
        TextView tvPersonalData = (TextView) findViewById(R.id.tv_personal_data);
        if (tvPersonalData!=null) {
            // featureConfig flags decide visibility, and a hidden row gets no listener, so its
            // click branch cannot fire.
            if(ArrayBuildConfig.featureConfig.isPersonalData) {
                tvPersonalData.setVisibility(View.VISIBLE);
                tvPersonalData.setText(stringManager.getString("OOBEUI041"));
                tvPersonalData.setOnClickListener(this);
            } else {
                tvPersonalData.setVisibility(View.GONE);
            }
        }
        View tvDemoVersion = findViewById(R.id.tv_demo_version);
        if(tvDemoVersion != null) {
            if(ArrayBuildConfig.featureConfig.isMultipleMode) {
                tvDemoVersion.setVisibility(View.VISIBLE);
                tvDemoVersion.setOnClickListener(this);
            } else {
                tvDemoVersion.setVisibility(View.GONE);
            }
        }

        // Back, privacy and terms are used without null checks, so each of the three layouts must
        // contain them.
        findViewById(R.id.iv_back).setOnClickListener(this);
        TextView tvPrivacy = (TextView) findViewById(R.id.tv_privacy_policy);
        tvPrivacy.setText(stringManager.getString("OOBEUI003"));
        tvPrivacy.setOnClickListener(this);

        TextView tvTerms = (TextView) findViewById(R.id.tv_terms_of_use);
        tvTerms.setText(stringManager.getString("OOBEUI004"));
        tvTerms.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String url;

        String locale = DeviceInfoProvider.getInstance().getLocalString();
        StringUtils.encodeUrlString(locale);

        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_privacy_policy) {
            // Templates are read from configManager on each click, so refreshed configs take
            // effect without recreating the screen. Each page address is built from its template
            // and the navui=false query through WebTriggerUtils.appendTwo.
            url = WebTriggerUtils.appendTwo(new StringBuilder(), configManager.manager.webTemplate.privacyPolicy, "?navui=false");
            openWebActivity(url);
        } else if (v.getId() == R.id.tv_terms_of_use) {
            url = WebTriggerUtils.appendTwo(new StringBuilder(), configManager.manager.webTemplate.terms, "?navui=false");
            openWebActivity(url);
        } else if (v.getId() == R.id.tv_open_source) {
            url = WebTriggerUtils.appendTwo(new StringBuilder(), configManager.manager.webTemplate.openSource, "?navui=false");
            openWebActivity(url);
        } else if (v.getId() == R.id.tv_data_collection) {
            url = WebTriggerUtils.appendTwo(new StringBuilder(), configManager.manager.webTemplate.setupDataCollection, "?navui=false");
            openWebActivity(url);
        } else if (v.getId() == R.id.tv_app_update) {
            url = WebTriggerUtils.appendTwo(new StringBuilder(), configManager.manager.webTemplate.setupAppUpdate, "?navui=false");
            openWebActivity(url);
        } else if(v.getId() == R.id.tv_personal_data) {
            // Personal data opens its own activity instead of the shared web view.
            Intent intent = new Intent(this, PersonalDataWebActivity.class);
            startActivity(intent);

        } else if(v.getId() == R.id.feature_opt_out) {
            // The opt-out screen is opened by the discovery plugin looked up from PluginManager.
            IDiscoveryPlugin plugin = PluginManager.getInstance().getPlugin(IDiscoveryPlugin.class);
            plugin.openOptOut();
        } else if(v.getId() == R.id.tv_demo_version) {
            startActivity(new Intent(this,DemoVersionListActivity.class));
        }

    }

    /**
     * Passes the address to PreferencesWebViewActivity under its PARAM_URL extra.
     */
    private void openWebActivity(String url) {
        Intent intent = new Intent(NotificationPreferencesActivity.this, PreferencesWebViewActivity.class);
        intent.putExtra(PreferencesWebViewActivity.PARAM_URL, url);
        startActivity(intent);
    }

}
