/*
 * Lists three sites, TAOBAO, ALIYUN and OPEN, as enum constants.
 */
package app.accs.config;

public enum Site {
    TAOBAO,

    ALIYUN,

    OPEN,

    ;
}
