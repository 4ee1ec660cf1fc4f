/*
 * Provides the target methods for the dispatch tests in each shape the manager calls: per object,
 * per array, and as one queued update. Each method appends a line to calls, which the tests read
 * in order.
 */
package com.welrilia.idm.framework.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.stereotype.Component;

/** Test actions in the three shapes the dispatcher calls. */
@Component
public class ItemActions {
	/**
	 * Public and shared across calls: the tests clear it and compare it against the expected
	 * sequence.
	 */
	public final List<String> calls = new ArrayList<>();

	public void makeState(Item oldData, Item newData, EventInfo eventInfo, ItemInfo info, HashMap<String, ValidationFormat> validations) {
		if (info.failure != null) {
			// The failure is thrown before anything is recorded or changed, so a failing run
			// leaves no call entry.
			throw info.failure;
		}
		// Records the validation map's keys, which shows what the container passed in.
		calls.add("single:" + oldData.getState() + ">" + info.state + ":" + validations.keySet());
		newData.setState(info.state);
	}

	public void makeState(Item[] oldData, Item[] newData, EventInfo eventInfo, ItemInfo[] info, HashMap<String, ValidationFormat> validations) {
		// The loop follows newData's length and reads oldData and info at the same index, so both
		// must be at least as long.
		for (int i = 0; i < newData.length; i++) {
			calls.add("batch:" + oldData[i].getState() + ">" + info[i].state);
			newData[i].setState(info[i].state);
		}
	}

	public void makeState(Item[] oldData, EventInfo eventInfo, ItemInfo info, PersistentClass pc, HashMap<String, ValidationFormat> validations) {
		calls.add("atOnce:" + oldData.length + ">" + info.state);
		// Only queues a column update on pc; the old objects are left untouched.
		pc.addUpdateMetaAttribute(new MetaAttribute("state", info.state));
	}

	public void audit(Item oldData, Item newData, EventInfo eventInfo, ItemInfo info, HashMap<String, ValidationFormat> validations) {
		// Reads newData after any earlier method has changed it, so a chained run records the new
		// state.
		calls.add("audit:" + newData.getState());
	}
}
