/*
 * Checks TimeStampUtil's conversions between Timestamp values, 20-character event time keys and
 * several text formats, then a JSON to XML and back round trip through MessageConvertUtil.
 */
package com.welrilia.idm.framework.util;

import static org.assertj.core.api.Assertions.assertThat;

import com.welrilia.idm.framework.util.msg.MessageConvertUtil;
import com.welrilia.idm.framework.util.time.TimeStampUtil;

import java.sql.Timestamp;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class UtilitiesTest {

	@Test
	void timeKeysAndLengthPickedPatternsAndJsonXmlRoundTrip() throws Exception {
		Timestamp noon = Timestamp.valueOf("2024-05-02 12:30:45.123");
		String key = TimeStampUtil.getEventTimeKeyFromTimestamp(noon);
		// The key is the date and time to the second followed by the milliseconds padded to six
		// digits: 2024-05-02 12:30:45.123 gives 20240502123045 plus 000123.
		assertThat(key).isEqualTo("20240502123045000123");
		assertThat(TimeStampUtil.getCurrentEventTimeKey()).hasSize(20);
		assertThat(TimeStampUtil.getTimestamp(key)).isEqualTo(noon);
		// getTimestamp picks its pattern from the input: a full key, a date-time with three or one
		// fraction digits, a 14-digit compact form, or a date alone (read as midnight); a
		// year-month string gives null.
		assertThat(TimeStampUtil.getTimestamp("2024-05-02 12:30:45.123")).isEqualTo(noon);
		assertThat(TimeStampUtil.getTimestamp("2024-05-02 12:30:45.1")).isEqualTo(Timestamp.valueOf("2024-05-02 12:30:45.1"));
		assertThat(TimeStampUtil.getTimestamp("20240502123045")).isEqualTo(Timestamp.valueOf("2024-05-02 12:30:45"));
		assertThat(TimeStampUtil.getTimestamp("2024-05-02")).isEqualTo(Timestamp.valueOf("2024-05-02 00:00:00"));
		assertThat(TimeStampUtil.getTimestamp("2024-05")).isNull();
		// toTimeString drops the fraction of a second.
		assertThat(TimeStampUtil.toTimeString(noon)).isEqualTo("2024-05-02 12:30:45");

		String xml = MessageConvertUtil.jsonToXml("{\"msg\":{\"lot\":{\"id\":\"L1\"},\"tag\":[\"a\",\"b\"]}}");
		// Nested objects become nested elements, and an array becomes one repeated element per
		// item.
		assertThat(xml).contains("<msg>", "<lot><id>L1</id></lot>", "<tag>a</tag><tag>b</tag>");
		assertThat(new JSONObject(MessageConvertUtil.xmlTojson(xml)).similar(new JSONObject("{\"msg\":{\"lot\":{\"id\":\"L1\"},\"tag\":[\"a\",\"b\"]}}"))).isTrue();
		// The literal text "null" counts as empty.
		assertThat(MessageConvertUtil.isEmpty("null")).isTrue();
	}
}
