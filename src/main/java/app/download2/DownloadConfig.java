/*
 * Holds mutable download settings: request type (default 2), current package name, an enabled
 * flag, and enterId and secret strings.
 */
package app.download2;

/**
 * 下载配置
 */
public final class DownloadConfig {

    public int downloadType = 2;                                            // 下载请求类型
    public String pkgName = null;                                           // 当前应用包名
    public boolean enabled = true;                                          // 是否启用下载功能

    public String enterId;
    public String secret;
}
