package com.baidu.haotian.refios;

public class RunningProcessEntry {
	public int getActionCount;
	public String dispatchOnScrollStateChanged;
	public String openRead;

	/**
	 * @return the pid
	 */
	public int dispatchOnScrollStateChanged() {
		return getActionCount;
	}

	/**
	 * @param pkgname
	 *            the pkgname to set
	 */
	public void dispatchOnScrollStateChanged(String pkgname) {
		this.openRead = pkgname;
	}

	/**
	 * @return the processName
	 */
	public String getActionCount() {
		return dispatchOnScrollStateChanged;
	}

	/**
	 * @param pid
	 *            the pid to set
	 */
	public void getActionCount(int pid) {
		this.getActionCount = pid;
	}

	/**
	 * @param processName
	 *            the processName to set
	 */
	public void getActionCount(String processName) {
		this.dispatchOnScrollStateChanged = processName;
	}

	/**
	 * @return the pkgname
	 */
	public String openRead() {
		return openRead;
	}

	@Override
	public String toString() {
		return "proc [pid=" + getActionCount + ", processName=" + dispatchOnScrollStateChanged
				+ ", pkgname=" + openRead + "]";
	}
}
