/*
 * Callbacks for changes to stored download tasks keyed by package name, with single and bulk forms
 * of add, update and remove.
 */
package app.download;

import app.download2.DownloadInfo;

import java.util.Map;

public interface TaskListener {
	
	
	public void add(String pkgName, DownloadInfo info);
	
	public void addAll(Map<String, DownloadInfo> data);
	
	public void update(String pkgName, DownloadInfo info);
	
	public void updateAll(Map<String, DownloadInfo> data);
	
	public void remove(String pkgName, DownloadInfo info);
	
	public void removeAll(Map<String, DownloadInfo> data);
	
	

}
