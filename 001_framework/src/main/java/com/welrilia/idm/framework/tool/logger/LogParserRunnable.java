package com.welrilia.idm.framework.tool.logger;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import org.springframework.util.StopWatch;

/**
 * Parses one log file on a pool thread and hands the result to the shared parent entity.
 */
public class LogParserRunnable implements Runnable {
	String logFileName = "";
	LoggingEntity motherEntity = null;
	
	public LogParserRunnable (LoggingEntity motherEntity, String logFileName) {
		this.logFileName = logFileName; 
		this.motherEntity = motherEntity;
	}
	

	/**
	 * 로그파일을 한 줄씩 읽어 파싱한 LoggingEntity 객체를
	 * motherEntity 에 추가함.
	 */
	@Override
	public void run() {
		StopWatch clock = new StopWatch("parserByBufferedReader");
	    clock.start(); 
		LoggingEntity loggingEntity = new LoggingEntity(); 
		
	    int cnt = 0;
		try (FileReader fr = new FileReader(logFileName);
				BufferedReader br = new BufferedReader(fr)) {
			
			String message = "";
			while(true){
				message = br.readLine();
				if(message == null)
					break;
				loggingEntity.add(message,cnt);
				cnt++;
			} 
			
			loggingEntity.getBpelList().trimToSize(); 
		    clock.stop();
		   System.out.println(clock.shortSummary());
		}catch (IOException e) {
			System.err.println(cnt);
			System.err.println(e);
		} finally {
			loggingEntity.rowCnt = cnt;

			// Runs even after a read or parse failure, so the parent always receives one child per file.
			motherEntity.addChildLoggingEntity(loggingEntity);
		}
	}
	
}
