/*
 * Stand-in for the Taobao ACCS SDK's client config (not served, renamed package kept as callers
 * write it): the config of one ACCS instance, by tag; a tag not configured yet gets a config of
 * its own on first look-up.
 */
package lib.push.core;

import java.util.HashMap;
import java.util.Map;

/**
 * There is one shared config per tag, made on first look-up under the class lock.
 */
public class AccsConfig {
    private static final Map<String, AccsConfig> configs = new HashMap<>();

    public final String tag;

    public AccsConfig(String tag) {
        this.tag = tag;
    }

    public static synchronized AccsConfig getConfigByTag(String tag) {
        AccsConfig config = configs.get(tag);
        if (config == null) {
            config = new AccsConfig(tag);
            configs.put(tag, config);
        }
        return config;
    }

    public String getTag() {
        return tag;
    }
}
