/*
 * Writes the engine's run markers through a logger, captures the console output, rewrites the
 * timestamps, saves the result as log files, and checks LogParser and LoggingDataManager on them.
 * run logs a start marker with equipment and lot, then one activity marker and one SQL query per
 * activity, then a completion marker with the result and elapsed time. A start marker with no
 * completion and a completion with no start are logged as well, and the expected results count
 * only the two complete runs. The second file's application id is changed from idm to wms so that
 * the app-name filter can tell the runs apart.
 */
package com.welrilia.idm.framework.tool.logger;

import static org.assertj.core.api.Assertions.assertThat;

import com.welrilia.idm.framework.IDMFrameApplication;
import com.welrilia.idm.framework.IDMFrameServiceProxy;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@SpringBootTest(classes = IDMFrameApplication.class)
@ExtendWith(OutputCaptureExtension.class)
class LogParserTest {
	/** Logs the markers the workflow engine writes around a run. */
	private static final Log engine = LogFactory.getLog("com.welrilia.idm.flowpackage.Engine");

	private static void run(String bpel, String equipment, String lot, String result, int elapsed, String... activities) {
		engine.info("***** BPEL STARTED :: " + bpel + " [EQUIPMENTID=" + equipment + " LOTNAME=" + lot + "]");
		for (String activity : activities) {
			engine.info("*** ACTIVITY START :: " + bpel + " :: " + activity);
			// Each activity issues one query; the logged SQL is what sqlCnt counts, giving 1 for
			// Lot with one activity and 2 for Ship with two.
			IDMFrameServiceProxy.getSqlTemplate().queryForInt("SELECT COUNT(*) FROM DUAL WHERE 1 = ?", new Object[] { 1 });
		}
		engine.info("***** BPEL COMPLETED :: " + bpel + " <" + result + "> Elapsed Time = " + elapsed + " ms");
	}

	/** The captured lines as a log file, every line's time set to the given one. */
	private static String file(Path dir, String name, String lines, String time) throws Exception {
		// The multiline regex replaces the timestamp at the start of every line, so all runs in a
		// file share the given start time.
		return Files.writeString(dir.resolve(name), lines.replaceAll("(?m)^\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d,\\d{3} ", time + " ")).toString();
	}

	@Test
	void parsesTheProgramsLogIntoBpelRunsAndFiltersAndSortsThem(CapturedOutput output, @TempDir Path dir) throws Exception {
		// Never completed, so it does not appear among the parsed runs.
		engine.info("***** BPEL STARTED :: Cut.bp");
		run("Lot.bpel@1", "E1", "L1", "SUCCESS", 120, "assign");
		String first = output.getOut();
		engine.info("***** BPEL COMPLETED :: Stray.bpel@9 <SUCCESS> Elapsed Time = 1 ms");
		run("Ship.bpel@2", "E2", "L2", "FAIL", 40, "check", "reply");
		// Keeps only the output logged after the first chunk, and relies on the log pattern
		// writing " Id=idm ".
		String second = output.getOut().substring(first.length()).replace(" Id=idm ", " Id=wms ");
		String morning = file(dir, "idm.log", first, "2024-05-02 09:15:00,000");
		String noon = file(dir, "wms.log", second, "2024-05-02 12:30:00,000");

		List<BpelLoggingEntity> one = LogParser.getInstance().parserLogFile(morning).getBpelList();
		assertThat(one).singleElement().satisfies(run -> {
			assertThat(run.bpelName).isEqualTo("Lot.bpel@1");
			assertThat(run.appName).isEqualTo("idm");
			assertThat(run.elapseTime).isEqualTo("120");
			// One activity means one SQL statement counted.
			assertThat(run.sqlCnt).isEqualTo(1);
		});

		LoggingDataManager runs = new LoggingDataManager(LogParser.getInstance().parserLogFile(noon, morning));
		assertThat(runs.getBpelNameList()).containsExactly("Lot.bpel@1", "Ship.bpel@2");
		BpelLoggingEntity ship = runs.getBpels().get(1);
		assertThat(runs.getBpelListOnlyFail()).containsExactly(ship);
		assertThat(runs.getBpelListByBpelName("Ship.bpel")).containsExactly(ship);
		// The bounds compare as prefixes of the start time: the noon file's 12:30 start falls
		// inside, the morning's 09:15 does not.
		assertThat(runs.getBpelListByFromToTime("2024-05-02 12", "2024-05-02 12:59")).containsExactly(ship);
		// "WMS" matches the app name wms regardless of case.
		assertThat(runs.getBpelListByAppName("WMS")).containsExactly(ship);
		// "e2" matches equipment E2 regardless of case; the empty second condition is ignored.
		assertThat(runs.getBpelListByCondition("e2", "")).containsExactly(ship);
		// Every condition has to match, and Ship's lot is L2, not L1.
		assertThat(runs.getBpelListByCondition("Ship.bpel@2", "E2", "L1")).isEmpty();

		// Ascending sorts: Ship at 40 ms comes before Lot at 120 ms, and SQL counts run 1 then 2.
		assertThat(runs.sortByElapseTime()).extracting(run -> run.bpelName).containsExactly("Ship.bpel@2", "Lot.bpel@1");
		assertThat(runs.sortBySqlCnt()).extracting(run -> run.sqlCnt).containsExactly(1, 2);
		assertThat(runs.sortByTime()).extracting(run -> run.startTime).containsExactly("2024-05-02 09:15:00,000", "2024-05-02 12:30:00,000");

		assertThat(runs.getActivityNameList(ship)).containsExactly("check", "reply");
		assertThat(runs.getLogDataActivityList(ship)).hasSize(2);
		// The logged SQL has the bound parameter filled in, which gives "1 = 1".
		assertThat(runs.toString(runs.getLogDataAll(ship))).contains("*** [SQL.WORK.EXECUTE] SELECT COUNT(*) FROM DUAL WHERE 1 = 1", "<FAIL>");
	}
}
