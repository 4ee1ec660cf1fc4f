package com.welrilia.idm.framework.orm;

import java.util.Comparator;

/**
 * Orders strings ascending or descending; descending puts ":lotName" before ":lot".
 */
public class StringComparator implements Comparator<String> {
	private final boolean ascending;

	public StringComparator(boolean ascending) {
		this.ascending = ascending;
	}

	@Override
	public int compare(String a, String b) {
		return ascending ? a.compareTo(b) : b.compareTo(a);
	}
}
