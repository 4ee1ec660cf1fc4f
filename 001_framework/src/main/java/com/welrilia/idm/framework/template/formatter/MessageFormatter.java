/*
 * Turns an incoming TibrvMsg or JMS Message into a JDOM Document and hands it to the
 * BpelExecutorService. onReceiveMessage does the conversion and calls execute, which forwards
 * args[0]. The executor must be injected through setBpelExecutorService before messages arrive.
 */
package com.welrilia.idm.framework.template.formatter;

import com.welrilia.idm.framework.event.AbstractMessageEventTemplate;
import com.welrilia.idm.framework.fos.idmflow.BpelExecutorService;
import com.welrilia.idm.framework.util.msg.DocumentMessageUtil;
import com.welrilia.idm.framework.util.xml.JdomUtils;
import com.tibco.tibrv.TibrvMsg;

import javax.jms.Message;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Document;

public class MessageFormatter extends AbstractMessageEventTemplate {

	private static Log log = LogFactory.getLog(MessageFormatter.class);
	/**
	 * Read once per instance from the tibmsg.datafield system property; null when the property is
	 * unset, and passed as the field name for TibrvMsg conversion.
	 */
	private String dataField_TAG = System.getProperty("tibmsg.datafield");

	private BpelExecutorService bpelExecutorService;

	public void setBpelExecutorService(BpelExecutorService bpelExecutorService) {
		this.bpelExecutorService = bpelExecutorService;
	}

	/**
	 * 메세지를 전달받았을때 받은 내용을 document 형태로 바꾼후 
	 * execute 를 호출한다. 
	 */
	public void onReceiveMessage(String beanName, Object data)
	{
		Document document = null;
		try{

			if(data instanceof TibrvMsg){	// Jms가 아닐경우에 한해서 적용
				document = DocumentMessageUtil.getDocumentFromTibrvMsg((TibrvMsg)data,dataField_TAG);
				log.info("RCRQ : "+JdomUtils.toString(document));
			} else if (data instanceof Message) {
				document = DocumentMessageUtil.getDocumentFromJmsMessage((Message) data);
			}

			// Data of any other type leaves document null, and execute still receives that null.
			Object[] arguments = { document };
			execute(arguments);
		}
		catch(Exception e)
		{
			// Conversion and execution failures, including an executor that was never set, are
			// logged here and not rethrown to the caller.
			log.error("",e);
		}		
	}	

	/**
	 * Hands the converted document (args[0]) to the workflow engine.
	 */
	@Override
	public void execute(Object[] args) throws Exception {
		bpelExecutorService.execute((Document) args[0]);
	}
}
