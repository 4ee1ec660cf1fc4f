/*
 * Parses one or more log files in parallel into a single LoggingEntity. parserLogFile builds a
 * thread pool with one thread per file, submits a LogParserRunnable for each, and polls the shared
 * parent entity until its parsedLogFiles count reaches the file count. It sorts the result when
 * more than one file was given. The single instance comes from getInstance.
 */
package com.welrilia.idm.framework.tool.logger;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.springframework.util.StopWatch;

/**********************
 * Singleton 패턴으로 생성함.
 * getInstance 부르면 됨.
 *
 */


public class LogParser {
	private static LogParser instance;
	
	private ThreadPoolExecutor threadPool = null;
	/**
	 * Work queue of capacity 5, reused by every pool this instance creates; runTask prints its
	 * current size.
	 */
	private final ArrayBlockingQueue<Runnable> queue = new ArrayBlockingQueue<Runnable>(5);
	  
	public static LogParser getInstance() {
		if (instance == null)
			instance = new LogParser();
		return instance;
	}
	
	/**
	 * threadPool is only created inside parserLogFile, so runTask relies on an earlier
	 * parserLogFile call.
	 */
	public void runTask(Runnable task){
		threadPool.execute(task);
		System.out.println("Task count.." + queue.size());
	}
	
	/**
	 * 로그파일들을 스레드풀에서 파싱하여 하나의 LoggingEntity 객체로 반환함.
	 * 파일이 여러개일 경우 결과를 정렬함.
	 * @param logFileName
	 * @return LoggingEntity
	 */
	public LoggingEntity parserLogFile(String ... logFileName) {

		LoggingEntity motherloggingEntity = new LoggingEntity(); 
		
		// Core and maximum size both equal the file count; an empty argument list makes the
		// constructor throw IllegalArgumentException, since the maximum must be positive.
		threadPool = new ThreadPoolExecutor(logFileName.length, logFileName.length, 10, TimeUnit.SECONDS, queue);
		// Lets idle threads end after the 10-second keep-alive instead of lingering after parsing.
		threadPool.allowCoreThreadTimeOut(true);
		for (int i = 0 ; i < logFileName.length ; i++){
			LogParserRunnable logParserRunnable = new LogParserRunnable(motherloggingEntity,logFileName[i]);
			threadPool.execute(logParserRunnable);
		}
		StopWatch clock = new StopWatch("parsing log files ....");
	    clock.start(); 
	    
		// Blocks the caller, checking every 30 ms, until parsedLogFiles on the parent reaches the
		// number of files given.
		while(motherloggingEntity.parsedLogFiles <logFileName.length) {
			try {
				Thread.sleep(30L);
			} catch (Exception e) {}
		}
		clock.stop();
		System.out.println(clock.shortSummary());
		if(logFileName.length > 1)
			motherloggingEntity.sort(""); 
		return motherloggingEntity;
	}

	
	/**
	 * 로그파일을 한 줄씩 읽어 파싱하여 LoggingEntity 객체를 반환함.
	 * @param logFileName
	 * @return LoggingEntity
	 */
	private LoggingEntity parserByBufferedReader(String logFileName) {
		StopWatch clock = new StopWatch("parserByBufferedReader");
	    clock.start(); 
		LoggingEntity loggingEntity = new LoggingEntity(); 
		
	    int cnt = 0;
		try {
			FileReader fr = new FileReader(logFileName);
			BufferedReader br = new BufferedReader(fr);
			
			String message = "";
			while(true){
				message = br.readLine();
				if(message == null)
					break;
				loggingEntity.add(message,cnt);
				cnt++;
			}  
			
			loggingEntity.getBpelList().trimToSize(); 
			br.close();
		    clock.stop();
		   System.out.println(clock.shortSummary());
		}catch (IOException e) {
			System.err.println(cnt);
			System.err.println(e);
		}
		loggingEntity.rowCnt = cnt;
		
		return loggingEntity;
	}

}
