/*
 * Carries one package's download snapshot (status, percent, total size, speed, error code) and
 * defines equality by its rendered text, so two instances with the same field values compare
 * equal.
 */
package app.download2;

public final class DownloadInfo {
    public String pkgName;                  // 应用包名
    public int status;                      // 下载状态
    public float percent;                   // 下载百分比进度
    public long totalLength;                // 下载文件总大小
    public long speed;                      // 下载速度
    /**
     * Starts at 0 here, while updateCache always passes -1 when the error column is absent.
     */
    public int errorCode = 0;               // 错误码

    public DownloadInfo()  {}

    public DownloadInfo(String pkgName_, int status_, float percent_, long totalLength_, long speed_, int errorCode_) {
        pkgName = pkgName_;
        status = status_;
        percent = percent_;
        totalLength = totalLength_;
        speed = speed_;
        errorCode = errorCode_;
    }

    /**
     * Compares toString output, so any object whose text matches counts as equal; because fields
     * are public and mutable, the hash changes when a field changes, as remove does with status.
     */
    @Override
    public final boolean equals(Object o) {
        return (null == o) ? false : toString().equals(o.toString());
    }

    @Override
    public final int hashCode() {
        return toString().hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("DownloadInfo{");
        sb.append("pkgName='").append(pkgName).append('\'');
        sb.append(", status=").append(status);
        sb.append(", percent=").append(percent);
        sb.append(", totalLength=").append(totalLength);
        sb.append(", speed=").append(speed);
        sb.append(", errorCode=").append(errorCode);
        sb.append('}');
        return sb.toString();
    }
}
