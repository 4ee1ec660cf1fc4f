/*
 * Checks the two NLS managers. Resource rows and their per-locale values are written through the
 * resource services. The database-backed manager is then reloaded for a locale and read with
 * getString and format, and the file-backed manager is read for exception texts. Each reload sets
 * the locale for the lookups that follow it, so each assertion must come after the reload it
 * depends on. The last part queries the definition, resource and value services for metadata.
 */
package com.welrilia.idm.wmspackage.nls;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.welrilia.idm.framework.IDMFrameApplication;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.wmspackage.nls.management.NlsManager;
import com.welrilia.idm.wmspackage.nls.management.data.NlsDefinition;
import com.welrilia.idm.wmspackage.nls.management.data.NlsDefinitionKey;
import com.welrilia.idm.wmspackage.nls.management.data.NlsResource;
import com.welrilia.idm.wmspackage.nls.management.data.NlsResourceKey;
import com.welrilia.idm.wmspackage.nls.management.data.NlsResourceValue;
import com.welrilia.idm.wmspackage.nls.management.data.NlsResourceValueKey;

import java.util.Locale;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = IDMFrameApplication.class)
class NlsTest {

	/**
	 * Inserts a resource of system WMS, then one value row for each locale/value pair in
	 * localeValues. localeValues is read in pairs, so an odd length throws
	 * ArrayIndexOutOfBoundsException.
	 */
	static void resource(String type, String name, String... localeValues) {
		NlsResource resource = new NlsResource();
		resource.setKey(new NlsResourceKey("WMS", type, name));
		NlsServiceProxy.getNlsResourceService().insert(resource);
		for (int i = 0; i < localeValues.length; i += 2) {
			NlsResourceValue value = new NlsResourceValue();
			value.setKey(new NlsResourceValueKey(localeValues[i], "WMS", type, name));
			value.setResourceValue(localeValues[i + 1]);
			NlsServiceProxy.getNlsResourceValueService().insert(value);
		}
	}

	@Test
	void textsLoadFromTheDatabaseAndFilesWithLocaleFallbackAndMetadataIsQueried() {
		// hello has en, de and de_DE_X texts, and bye has en and de_DE. This layout drives the
		// fallback checks below.
		resource("msg", "hello", "en", "Hello {0}", "de", "Hallo {0}", "de_DE_X", "Servus {0}");
		resource("msg", "bye", "en", "Bye", "de_DE", "Tschuess");
		resource("msg", "hello.formal", "en", "Good day");
		resource("label", "title", "en", "Stock");
		resource("label", "stock", "de", "Lager 재고");
		// hi_1.sub and hiX1.sub have no values. They show that the sub-resource lookup for hi_1
		// matches only the literal prefix.
		resource("msg", "hi_1.sub");
		resource("msg", "hiX1.sub");

		NlsManager db = NlsServiceProxy.getDBNlsManager();
		// Under de_DE, hello falls back to de, bye finds de_DE, and title, which has only en,
		// falls back to en.
		db.reload("de_DE", "WMS");
		assertThat(db.getLocale("WMS")).isEqualTo(new Locale("de", "DE"));
		assertThat(db.format("WMS", "msg", "hello", "Ann")).isEqualTo("Hallo Ann");
		assertThat(db.getString("WMS", "msg", "bye")).isEqualTo("Tschuess");
		assertThat(db.getString("WMS", "label", "title")).isEqualTo("Stock");
		assertThat(db.getString("WMS", "label", "stock")).isEqualTo("Lager 재고");
		// Under de_DE_X the exact variant wins for hello, and bye falls back to de_DE.
		db.reload("de_DE_X", "WMS");
		assertThat(db.format("WMS", "msg", "hello", "Ann")).isEqualTo("Servus Ann");
		assertThat(db.getString("WMS", "msg", "bye")).isEqualTo("Tschuess");
		// fr has no values, so bye falls back to en. A missing name gives the !system:type:name!
		// marker, and an unknown system gives the supplied default.
		db.reload("fr", "WMS");
		assertThat(db.getString("WMS", "msg", "bye")).isEqualTo("Bye");
		assertThat(db.getString("WMS", "msg", "nothing")).isEqualTo("!WMS:msg:nothing!");
		assertThat(db.getString("NOSYSTEM", "msg", "bye", "none")).isEqualTo("none");

		NlsManager files = NlsServiceProxy.getNlsManager();
		// The file-backed manager formats exception texts with positional arguments for zh_CN and
		// falls back to the English text for fr.
		files.reload("zh_CN", "WMS");
		assertThat(files.format("WMS", "exception", "UserNotLoggedInException", "key", "u1")).isEqualTo("用户 u1 未登录");
		assertThat(files.format("WMS", "exception", "NotFoundException", "UserInfo", "userId=nobody")).isEqualTo("没有 UserInfo 行: userId=nobody");
		files.reload("fr", "WMS");
		assertThat(files.format("WMS", "exception", "UserNotLoggedInException", "key", "u1")).isEqualTo("User u1 is not logged in");

		for (String system : new String[] { "WMS", "MES" }) {
			NlsDefinition definition = new NlsDefinition();
			definition.setKey(new NlsDefinitionKey(system));
			NlsServiceProxy.getNlsDefinitionService().insert(definition);
		}
		assertThat(NlsServiceProxy.getNlsDefinitionService().getAll()).extracting(d -> d.getKey().getSystemName()).containsExactlyInAnyOrder("WMS", "MES");
		assertThat(NlsServiceProxy.getNlsResourceService().getResourceTypeList("WMS")).extracting(m -> m.get("resourceType"))
				.containsExactlyInAnyOrder("msg", "label");
		assertThat(NlsServiceProxy.getNlsResourceService().getSubResourceListBySuper("WMS", "msg", "hello"))
				.extracting(r -> r.getKey().getResourceName()).containsExactly("hello.formal");
		assertThat(NlsServiceProxy.getNlsResourceService().getSubResourceListBySuper("WMS", "msg", "hi_1"))
				.extracting(r -> r.getKey().getResourceName()).containsExactly("hi_1.sub");
		// Returns the en values of type msg in the asserted order. ko has no values and raises
		// NotFoundSignal.
		assertThat(NlsServiceProxy.getNlsResourceValueService().getAllByLocale("en", "WMS", "msg"))
				.extracting(NlsResourceValue::getResourceValue).containsExactly("Bye", "Hello {0}", "Good day");
		assertThatThrownBy(() -> NlsServiceProxy.getNlsResourceValueService().getAllByLocale("ko", "WMS", "msg")).isInstanceOf(NotFoundSignal.class);
	}
}
