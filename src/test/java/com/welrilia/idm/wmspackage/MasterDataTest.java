/*
 * Runs against the Spring Boot application to check that master-data caches and object definitions
 * follow their tables. ConstantMap and the enum map pick up new rows only on reload, so each test
 * inserts rows through SqlTemplate, reloads and asserts the cached values, then deletes its rows.
 * The second test also covers the removal rules for enums and object types, and the generic
 * CommonDAO on the Site table.
 */
package com.welrilia.idm.wmspackage;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.welrilia.idm.framework.IDMFrameApplication;
import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.orm.SqlTemplate;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.generic.master.ConstantMap;
import com.welrilia.idm.wmspackage.generic.master.EnumDefInfo;
import com.welrilia.idm.wmspackage.object.ObjectServiceProxy;
import com.welrilia.idm.wmspackage.object.management.CommonDAO;
import com.welrilia.idm.wmspackage.object.management.data.EnumDef;
import com.welrilia.idm.wmspackage.object.management.data.EnumDefKey;
import com.welrilia.idm.wmspackage.object.management.data.ObjectTypeDef;
import com.welrilia.idm.wmspackage.object.management.data.ObjectTypeDefKey;
import com.welrilia.idm.wmspackage.site.management.data.Site;
import com.welrilia.idm.wmspackage.site.management.data.SiteKey;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = IDMFrameApplication.class)
class MasterDataTest {
	/**
	 * Set before each test from the framework's service proxy; both tests use it for raw SQL that
	 * seeds and clears tables.
	 */
	SqlTemplate sql;

	@BeforeEach
	void sqlTemplate() {
		sql = IDMFrameServiceProxy.getSqlTemplate();
	}

	@Test
	void constantsAndEnumsLoadFromTheirTables() {
		ConstantMap constants = GenericServiceProxy.getConstantMap();
		// Before any ConstantDef row is loaded, the field holds 1000.
		assertThat(constants.Max_StorageCapacity).isEqualTo(1000);
		sql.update("INSERT INTO ConstantDef (constantName, constantValue, cacheFlag) VALUES (?, ?, ?)", "Max_StorageCapacity", "250", "Y");
		sql.update("INSERT INTO ConstantDef (constantName, constantValue, cacheFlag) VALUES (?, ?, ?)", "Area_InService", "Open", "N");
		sql.update("INSERT INTO ConstantDef (constantName, constantValue, cacheFlag) VALUES (?, ?, ?)", "Held", "OnHold", "Y");
		sql.update("INSERT INTO EnumDef (enumName, usingFlag, constantFlag) VALUES (?, ?, ?)", "HoldState", "Lot", "Y");
		sql.update("INSERT INTO EnumDefValue (enumName, enumValue, defaultFlag) VALUES (?, ?, ?)", "HoldState", "Held", "Y");
		sql.update("INSERT INTO EnumDefValue (enumName, enumValue, defaultFlag) VALUES (?, ?, ?)", "HoldState", "Free", "N");
		// Rows inserted with plain SQL are not seen until both caches reload.
		constants.reload();
		GenericServiceProxy.getEnumMap().reload();

		assertThat(constants.Max_StorageCapacity).isEqualTo(250);
		// Area_InService keeps "InService" even though a row with the value "Open" was inserted;
		// that row has cacheFlag "N".
		assertThat(constants.Area_InService).isEqualTo("InService");
		EnumDefInfo holdState = GenericServiceProxy.getEnumMap().getEnumDef("HoldState");
		assertThat(holdState.getEnumDefValues()).containsExactlyInAnyOrder("Held", "Free");
		// The enum row has constantFlag "Y", and its default value Held is reported as "OnHold",
		// the value of the ConstantDef row named Held.
		assertThat(holdState.getEnumDefaultValue()).isEqualTo("OnHold");
		assertThat(holdState.getUsage()).isEqualTo("Lot");

		sql.update("DELETE FROM EnumDefValue");
		sql.update("DELETE FROM EnumDef");
		sql.update("DELETE FROM ConstantDef");
		constants.reload();
		// Reloading from an empty ConstantDef table leaves the earlier value of 250 in place.
		assertThat(constants.Max_StorageCapacity).isEqualTo(250);
	}

	@Test
	void objectDefinitionsAndTheGenericDao() throws Exception {
		sql.update("INSERT INTO EnumDef (enumName) VALUES (?)", "Colour");
		sql.update("INSERT INTO EnumDefValue (enumName, enumValue) VALUES (?, ?)", "Colour", "Red");
		sql.update("INSERT INTO EnumDefValue (enumName, enumValue) VALUES (?, ?)", "Colour", "Blue");
		sql.update("INSERT INTO EnumDef (enumName) VALUES (?)", "Bare");
		assertThat(ObjectServiceProxy.getEnumDefValueService().select("enumName = ?", new Object[] { "Colour" })).hasSize(2);
		// Removing an enum definition also removes its values, so the count below is zero; Bare
		// has no values and is removed without error.
		ObjectServiceProxy.getEnumDefService().remove(new EnumDefKey("Colour"));
		ObjectServiceProxy.getEnumDefService().remove(new EnumDefKey("Bare"));
		assertThat(sql.queryForInt("SELECT COUNT(*) FROM EnumDefValue", new Object[0])).isZero();

		sql.update("INSERT INTO ObjectTypeDef (typeName) VALUES (?)", "Lot");
		sql.update("INSERT INTO ObjectTypeDef (typeName) VALUES (?)", "Tray");
		sql.update("INSERT INTO ObjectAttributeDef (typeName, position, attributeName) VALUES (?, ?, ?)", "Lot", 1, "grade");
		assertThat(ObjectServiceProxy.getObjectTypeDefService().select("typeName LIKE ?", new Object[] { "%" })).hasSize(2);
		// Lot still has an attribute definition, so removing it is expected to fail, while Tray,
		// which has none, can be removed.
		assertThatThrownBy(() -> ObjectServiceProxy.getObjectTypeDefService().remove(new ObjectTypeDefKey("Lot")))
				.isInstanceOf(FrameworkErrorSignal.class);
		ObjectServiceProxy.getObjectTypeDefService().remove(new ObjectTypeDefKey("Tray"));
		// An empty condition selects every row, leaving only Lot here.
		assertThat(ObjectServiceProxy.getObjectTypeDefService().select("", new Object[0])).extracting(t -> t.getKey().getTypeName()).containsExactly("Lot");

		// The proxy returns a raw DAO, so the cast to the Site types needs the unchecked
		// suppression.
		@SuppressWarnings("unchecked")
		CommonDAO<SiteKey, Site> dao = ObjectServiceProxy.getCommonDAO();
		sql.update("INSERT INTO Site (siteName, description) VALUES (?, ?)", "D1", "one");
		sql.update("INSERT INTO Site (siteName, description) VALUES (?, ?)", "D2", "two");
		assertThat(dao.findAll(Site.class)).hasSize(2);
		assertThat(dao.findByKey(new SiteKey("D1")).getDescription()).isEqualTo("one");
		// Unlike the services, which throw NotFoundSignal, the DAO returns null for a missing key.
		assertThat(dao.findByKey(new SiteKey("NOSITE"))).isNull();
		assertThat(dao.findByCondition(Site.class, "description = ?", "two")).hasSize(1);
		// Rows can be deleted either by passing the loaded entity or by passing just its key.
		dao.delete(dao.findByKey(new SiteKey("D1")));
		dao.deleteByKey(new SiteKey("D2"));
		assertThat(dao.findAll(Site.class)).isEmpty();
		ObjectTypeDef lot = ObjectServiceProxy.getObjectTypeDefService().selectByKey(new ObjectTypeDefKey("Lot"));
		assertThat(lot.getKey().getTypeName()).isEqualTo("Lot");
		// Clears what the test left behind: Lot's attribute row and the Lot type row.
		sql.update("DELETE FROM ObjectAttributeDef");
		sql.update("DELETE FROM ObjectTypeDef");
	}
}
