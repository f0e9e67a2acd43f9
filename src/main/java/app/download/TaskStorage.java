/*
 * Storage contract for download task records keyed by package name: single and bulk insert and
 * replace, a view of all records, and lookup.
 */
package app.download;

import app.download2.DownloadInfo;

import java.util.Map;

public interface TaskStorage {


    public void put(String pkgName, DownloadInfo info);

    public void replace(String pkgName, DownloadInfo info);

    public void putAll(Map<String, DownloadInfo> data);

    public void replaceAll(Map<String, DownloadInfo> data);

    public Map<String, DownloadInfo> getAll();

    public DownloadInfo get(String pkgName);

}
