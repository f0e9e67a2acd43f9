/*
 * Forwards every storage change to DownloadManager2's pending-task bookkeeping. Adds and updates
 * pass their info on, so status decides whether a package is pending. Removals pass null info so
 * the names leave the pending set.
 */
package app.download;

import app.download2.DownloadInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ManagerListener implements TaskListener {
	
	
	public final DownloadManager2 manager;
	
	public ManagerListener(DownloadManager2 manager) {
		this.manager = manager;
	}

	@Override
	public void add(String pkgName, DownloadInfo info) {
		DownloadManager2.updateTask(manager, pkgName, info);
		
	}

	@Override
	public void addAll(Map<String, DownloadInfo> data) {
		DownloadManager2.updateTasks(manager, data);
	}

	@Override
	public void update(String pkgName, DownloadInfo info) {
		DownloadManager2.updateTask(manager, pkgName, info);
	}

	@Override
	public void updateAll(Map<String, DownloadInfo> data) {
		DownloadManager2.updateTasks(manager, data);
	}

	@Override
	public void remove(String pkgName, DownloadInfo info) {
		DownloadManager2.updateTask(manager, pkgName, null);
	}
	
	/**
	 * Keys are mapped to null so updateTasks treats each one as removed. A null or empty map still
	 * triggers a timer re-check with an empty map.
	 */
	@Override
	public void removeAll(Map<String, DownloadInfo> data) {
		Map<String, DownloadInfo> _data = new HashMap<>();
		if(data == null || data.isEmpty()) {
			
		}else {
			Set<String> keys = data.keySet();
			for(String key : keys) {
				_data.put(key, null);
			}
		}
		DownloadManager2.updateTasks(manager, _data);
	}

}
