/*
 * Drives the action container manager through its three call shapes (single, batch, and
 * update-at-once) against the ItemActions methods mapped by the test action file. It checks the
 * order of calls, that unmapped operations run nothing, and that failures keep their signal type
 * and error code. ItemActions records each call in its shared calls list, which the test clears
 * before each run and compares at the end.
 */
package com.welrilia.idm.framework.action;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.welrilia.idm.framework.IDMFrameApplication;
import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.action.management.ActionContainerManager;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.InvalidStateTransitionSignal;
import com.welrilia.idm.framework.exception.ext.LocalizedException;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.PersistentClass;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Registers the test action file as container action_glass; the dispatcher finds the mapped
 * methods only through it.
 */
@SpringBootTest(classes = IDMFrameApplication.class, properties = "idmframe.action.files.action_glass=test_actions.xml")
class ActionDispatchTest {
	@Autowired
	ItemActions actions;
	/**
	 * The manager comes from a static lookup with raw generics, hence the unchecked suppression on
	 * setUp.
	 */
	ActionContainerManager<ItemKey, Item, ItemInfo> manager;
	EventInfo event = new EventInfo();

	@BeforeEach
	@SuppressWarnings("unchecked")
	void setUp() {
		manager = IDMFrameServiceProxy.getActionContainerManager();
		// ItemActions is a singleton shared by every test in the context, so its list is emptied
		// before each test.
		actions.calls.clear();
	}

	@Test
	void singleBatchAndAtOnceShapesRunTheMappedMethodsInOrder() {
		Item old = new Item("I1", "Created");
		// Written in capitals here and in lower case elsewhere, so the container name must match
		// without regard to case. The calls list shows this operation runs makeState, then audit
		// on the already changed object, and that the validation map passed in holds ItemNotFound.
		Item changed = manager.Execute("ACTION_GLASS", "Item", "makeStateAudited", old, new Item("I1", "Created"), event, new ItemInfo("Stocked", null));
		assertThat(changed.getState()).isEqualTo("Stocked");

		// The batch shape hands both arrays to one method call, which changes each new object by
		// index: I1 becomes A and I2 becomes B.
		Item[] news = manager.ExecuteForBatch("action_glass", "Item", "makeState", new Item[] { old, old }, new Item[] { new Item("I1", "Created"), new Item("I2", "Created") },
				event, new ItemInfo[] { new ItemInfo("A", null), new ItemInfo("B", null) });
		assertThat(news).extracting(Item::getState).containsExactly("A", "B");

		// The at-once shape changes no object; it only queues a "state" update on the given
		// PersistentClass.
		PersistentClass pc = manager.ExecuteUpdateAtOnce("action_glass", "Item", "makeState", new Item[] { old }, event, new ItemInfo("C", null), new PersistentClass());
		assertThat(pc.getUpdateColumnNames()).containsExactly("state");

		// an operation that no container maps runs nothing
		manager.Execute("action_glass", "Item", "unmapped", old, new Item("I1", "Created"), event, new ItemInfo("Z", null));
		manager.ExecuteForBatch("action_glass", "Item", "unmapped", new Item[] { old }, new Item[] { old }, event, new ItemInfo[] { new ItemInfo("Z", null) });
		manager.ExecuteUpdateAtOnce("action_glass", "Item", "unmapped", new Item[] { old }, event, new ItemInfo("Z", null), new PersistentClass());

		// "atOnce:1" is the length of the one-element old array. No "unmapped" call appears, so
		// those three runs changed nothing.
		assertThat(actions.calls).containsExactly("single:Created>Stocked:[ItemNotFound]", "audit:Stocked", "batch:Created>A", "batch:Created>B", "atOnce:1>C");
	}

	@Test
	void aFailingActionKeepsItsSignalTypeAndCode() {
		// For each signal type, the manager must throw that same type with the original as its
		// cause, a message that starts with the error code and ends with the reason, and an
		// unchanged code.
		for (LocalizedException signal : List.of(new NotFoundSignal("ItemNotFound", "I1"), new DuplicateNameSignal("ItemExists", "I1"),
				new InvalidStateTransitionSignal("BadState", "I1"), new FrameworkErrorSignal("Broken", "I1"))) {
			assertThatThrownBy(() -> manager.Execute("action_glass", "Item", "makeState", new Item("I1", "x"), new Item("I1", "x"), event, new ItemInfo("y", signal)))
					.isInstanceOf(signal.getClass()).hasCause(signal)
					.hasMessageStartingWith(signal.getErrorCode() + ": Can not execute method").hasMessageEndingWith("Reason : " + signal.getMessage())
					.extracting(e -> ((LocalizedException) e).getErrorCode()).isEqualTo(signal.getErrorCode());
		}
		// An operation mapped to a method that does not exist becomes a FrameworkErrorSignal with
		// code UnexpectedException.
		assertThatThrownBy(() -> manager.Execute("action_glass", "Item", "noSuchMethod", new Item("I1", "x"), new Item("I1", "x"), event, new ItemInfo("y", null)))
				.isInstanceOf(FrameworkErrorSignal.class).extracting(e -> ((LocalizedException) e).getErrorCode()).isEqualTo("UnexpectedException");
	}
}
