/*
 * Covers the create, select, modify and remove paths of the site, area, reason code and customer
 * services through the running application. Each test builds its own rows and checks return
 * values. It also checks the NotFoundSignal, DuplicateNameSignal or FrameworkErrorSignal raised on
 * bad input, then removes what it made. User columns passed as maps are verified with raw SQL
 * through the shared SqlTemplate.
 */
package com.welrilia.idm.wmspackage;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.welrilia.idm.framework.IDMFrameApplication;
import com.welrilia.idm.framework.IDMFrameServiceProxy;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.SqlTemplate;
import com.welrilia.idm.wmspackage.area.AreaServiceProxy;
import com.welrilia.idm.wmspackage.area.management.AreaService;
import com.welrilia.idm.wmspackage.area.management.data.Area;
import com.welrilia.idm.wmspackage.area.management.data.AreaKey;
import com.welrilia.idm.wmspackage.code.CodeServiceProxy;
import com.welrilia.idm.wmspackage.code.management.data.ReasonCode;
import com.welrilia.idm.wmspackage.code.management.data.ReasonCodeKey;
import com.welrilia.idm.wmspackage.code.management.data.ReasonCodeType;
import com.welrilia.idm.wmspackage.code.management.data.ReasonCodeTypeKey;
import com.welrilia.idm.wmspackage.customer.CustomerServiceProxy;
import com.welrilia.idm.wmspackage.customer.management.data.Customer;
import com.welrilia.idm.wmspackage.customer.management.data.CustomerKey;
import com.welrilia.idm.wmspackage.generic.GenericServiceProxy;
import com.welrilia.idm.wmspackage.site.SiteServiceProxy;
import com.welrilia.idm.wmspackage.site.management.SiteService;
import com.welrilia.idm.wmspackage.site.management.data.SiteKey;

import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = IDMFrameApplication.class)
class SmallModulesTest {
	/**
	 * Refreshed before each test from the framework proxy; used only to read back columns that the
	 * services do not expose.
	 */
	SqlTemplate sql;

	@BeforeEach
	void sqlTemplate() {
		sql = IDMFrameServiceProxy.getSqlTemplate();
	}

	@Test
	void siteCreateSelectRemoveAndExistenceChecks() {
		SiteService sites = SiteServiceProxy.getSiteService();
		// The map fills a user column alongside the fixed fields; a second create with an existing
		// site name throws DuplicateNameSignal.
		assertThat(sites.create("SITE1", "first", "street 1", Map.of("userColumn1", "u1"))).isTrue();
		assertThat(sites.create("SITE2", "second", "street 2")).isTrue();
		assertThatThrownBy(() -> sites.create("SITE2", "again", "street 2")).isInstanceOf(DuplicateNameSignal.class);
		// The site condition may start with WHERE; the area and code services below are called
		// with a bare condition.
		assertThat(sites.select("WHERE address LIKE ?", new Object[] { "street%" })).hasSize(2);
		// The column is read back under its upper-case key.
		assertThat(sql.queryForList("SELECT userColumn1 FROM Site WHERE siteName='SITE1'", new Object[0]).get(0).get("USERCOLUMN1")).isEqualTo("u1");

		AreaServiceProxy.getAreaService().create("SITE1", "A1", "", "InService", "area");
		// With a null first argument and existing keys, both checks return without throwing; a
		// missing site, or an area looked up under the wrong site, throws FrameworkErrorSignal
		// whose message names the key.
		GenericServiceProxy.getCommonValidate().SiteNotFound(null, new SiteKey("SITE1"), "SITE1");
		GenericServiceProxy.getCommonValidate().AreaNotFound(null, new AreaKey("SITE1", "A1"), "SITE1", "A1");
		assertThatThrownBy(() -> GenericServiceProxy.getCommonValidate().SiteNotFound(null, new SiteKey("NOSITE"), "NOSITE"))
				.isInstanceOf(FrameworkErrorSignal.class).hasMessageContaining("NOSITE");
		assertThatThrownBy(() -> GenericServiceProxy.getCommonValidate().AreaNotFound(null, new AreaKey("SITE2", "A1"), "SITE2", "A1"))
				.isInstanceOf(FrameworkErrorSignal.class);
		// After the table name, the arguments alternate column name and value; no area A9 exists,
		// so the result is false.
		assertThat(GenericServiceProxy.getCommonActionUtil().hasObject("Area", "siteName", "SITE1", "areaName", "A9")).isFalse();

		// The area under SITE1 is removed first, then the site itself.
		AreaServiceProxy.getAreaService().remove(new AreaKey("SITE1", "A1"));
		assertThat(sites.remove(new SiteKey("SITE1"))).isTrue();
		// delete reports the number of rows it removed.
		assertThat(sites.delete("siteName = ?", new Object[] { "SITE2" })).isEqualTo(1);
		// A second remove of the same site throws NotFoundSignal rather than returning false.
		assertThatThrownBy(() -> sites.remove(new SiteKey("SITE1"))).isInstanceOf(NotFoundSignal.class);
	}

	@Test
	void areaLifecycle() {
		AreaService areas = AreaServiceProxy.getAreaService();
		AreaKey a1 = new AreaKey("S", "A1");
		// Arguments are site, area name, super area name, resource state and description; TOP has
		// an empty super area.
		assertThat(areas.create("S", "TOP", "", "InService", "top")).isTrue();
		assertThat(areas.create("S", "A1", "TOP", "OutOfService", "one", Map.of("userColumns2", "x"))).isTrue();
		// An unknown user column name makes create fail, and A2 is not stored, as the next lookup
		// shows.
		assertThatThrownBy(() -> areas.create("S", "A2", "TOP", "InService", "two", Map.of("noSuchColumn", "x")))
				.isInstanceOf(FrameworkErrorSignal.class);
		assertThatThrownBy(() -> areas.selectByKey(new AreaKey("S", "A2"))).isInstanceOf(NotFoundSignal.class);
		assertThat(sql.queryForList("SELECT userColumns2 FROM Area WHERE areaName='A1'", new Object[0]).get(0).get("userColumns2")).isEqualTo("x");

		// Moving to the current super area returns false and moving to a different one returns
		// true; makeInService likewise returns false when the area is already in service.
		assertThat(areas.move(a1, "TOP")).isFalse();
		assertThat(areas.move(a1, "OTHER")).isTrue();
		assertThat(areas.makeInService(a1)).isTrue();
		assertThat(areas.makeInService(a1)).isFalse();
		// The map also updates ordinary columns, here description, while the state changes.
		assertThat(areas.makeOutOfService(a1, Map.of("description", "closed"))).isTrue();
		assertThat(areas.setUserColumns(a1, Map.of("userColumns2", "y"))).isTrue();

		Area area = areas.selectByKey(a1);
		assertThat(area.getSuperAreaName()).isEqualTo("OTHER");
		assertThat(area.getResourceState()).isEqualTo("OutOfService");
		assertThat(area.getDescription()).isEqualTo("closed");
		assertThat(sql.queryForList("SELECT userColumns2 FROM Area WHERE areaName='A1'", new Object[0]).get(0).get("userColumns2")).isEqualTo("y");

		assertThat(areas.select("superAreaName = ?", new Object[] { "OTHER" })).hasSize(1);
		assertThat(areas.remove(a1)).isTrue();
		// remove accepts the loaded entity as well as a key.
		assertThat(areas.remove(areas.selectByKey(new AreaKey("S", "TOP")))).isTrue();
		// After removal, move throws NotFoundSignal.
		assertThatThrownBy(() -> areas.move(a1, "TOP")).isInstanceOf(NotFoundSignal.class);
	}

	@Test
	void reasonCodeTypesAndCodes() {
		ReasonCodeTypeKey typeKey = new ReasonCodeTypeKey();
		typeKey.setSiteName("S");
		typeKey.setReasonCodeTypeName("HOLD");
		ReasonCodeType type = new ReasonCodeType();
		type.setKey(typeKey);
		type.setDescription("hold reasons");
		// The code service proxy is fetched as a Spring bean instead of through a static getter.
		CodeServiceProxy codes = IDMFrameServiceProxy.getApplicationContext().getBean(CodeServiceProxy.class);
		assertThat(codes.getReasonCodeTypeService().create(type)).isTrue();

		// Both codes share site S, type HOLD and level 1, so the extracted strings are DAMAGE1 and
		// LOST1.
		for (String code : new String[] { "DAMAGE", "LOST" }) {
			ReasonCode reasonCode = new ReasonCode();
			reasonCode.setKey(new ReasonCodeKey("S", "HOLD", code));
			reasonCode.setLevelNo(1);
			assertThat(codes.getReasonCodeService().create(reasonCode)).isTrue();
		}
		assertThat(codes.getReasonCodeService().select("reasonCodeType = ?", new Object[] { "HOLD" }))
				.extracting(c -> c.getKey().getReasonCode() + c.getLevelNo()).containsExactlyInAnyOrder("DAMAGE1", "LOST1");

		ReasonCode lost = new ReasonCode();
		lost.setKey(new ReasonCodeKey("S", "HOLD", "LOST"));
		// remove matches on the key only; the other fields of lost are left unset.
		assertThat(codes.getReasonCodeService().remove(lost)).isTrue();
		assertThatThrownBy(() -> codes.getReasonCodeService().remove(lost)).isInstanceOf(NotFoundSignal.class);
		// Only DAMAGE is left, so delete reports 1.
		assertThat(codes.getReasonCodeService().delete("reasonCodeType = ?", new Object[] { "HOLD" })).isEqualTo(1);
		assertThat(codes.getReasonCodeTypeService().remove(type)).isTrue();
		// Here select on an empty result throws NotFoundSignal instead of returning an empty list.
		assertThatThrownBy(() -> codes.getReasonCodeTypeService().select("", new Object[0])).isInstanceOf(NotFoundSignal.class);
	}

	@Test
	void customerCreateModifyRemove() {
		for (String no : new String[] { "C1", "C2" }) {
			Customer customer = new Customer();
			customer.setKey(new CustomerKey(no));
			customer.setCustomerName("name " + no);
			CustomerServiceProxy.getCustomerService().create(customer);
		}
		Customer c1 = CustomerServiceProxy.getCustomerService().selectByKey(new CustomerKey("C1"));
		c1.setEmail("c1@example.org");
		// modify writes the changed email, which a fresh selectByKey then reads back.
		CustomerServiceProxy.getCustomerService().modify(c1);
		assertThat(CustomerServiceProxy.getCustomerService().selectByKey(new CustomerKey("C1")).getEmail()).isEqualTo("c1@example.org");

		CustomerServiceProxy.getCustomerService().remove(new CustomerKey("C1"));
		CustomerServiceProxy.getCustomerService().remove(new CustomerKey("C2"));
		assertThatThrownBy(() -> CustomerServiceProxy.getCustomerService().remove(new CustomerKey("C1"))).isInstanceOf(NotFoundSignal.class);
	}
}
