/*
 * Eight constants whose ordinals follow declaration order, from QQ at 0 to REPORT at 7.
 */
package app.weather.dialog.share;

/**
 * Entries of the share dialog: the six share platforms, copy link and report.
 */
public enum ShareType {
    QQ, QQZONE, SINA, WX, WXP, WXFAV, COPY, REPORT
}
