package app.databinding;

public final class BuildConfig {

    public static final boolean isDebug = Boolean.parseBoolean("true");
}
