/*
 * Builds XML monitoring messages as JDOM documents and sends BPEL execution reports through an
 * injected requester. Every message starts from the same "monitoring" root with a header carrying
 * a command, this host's IP address and the ProcessType and Process system properties; the boot,
 * shutdown and execution builders then append a body. The instance keeps state between calls: the
 * boot-completed builder stores its timestamp, and the shutdown builder reuses it as the start
 * time. Sending catches every failure and logs it, so monitoring never interrupts the calling
 * process.
 */
package com.welrilia.idm.framework.fos.idmflow;

import com.welrilia.idm.flowpackage.core.activity.BpelProcess;
import com.welrilia.idm.framework.esb.IRequester;
import com.welrilia.idm.framework.util.msg.DocumentMessageUtil;
import com.welrilia.idm.framework.util.xml.JdomUtils;

import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Document;
import org.jdom.Element;

public class BpelMonitor
{
    private static Log log = LogFactory.getLog(BpelMonitor.class);
    
    /**
     * Resolved once in the constructor and copied into every header; it stays null if the local
     * host lookup fails.
     */
    private String IPAddress;

    private IRequester bpelMonitorRequester;
    
    /**
     * Written only by createBootCompleted and read by createShutdown, so the boot message must be
     * built first for the shutdown message to carry a start time.
     */
    private String bootCompleteTime;

    private boolean autoManaged;
    
    public boolean isAutoManaged() {
        return autoManaged;
    }

    public void setAutoManaged(boolean autoManaged) {
        this.autoManaged = autoManaged;
    }

    public IRequester getBpelMonitorRequester() {
        return bpelMonitorRequester;
    }

    public void setBpelMonitorRequester(IRequester bpelMonitorRequester) {
        this.bpelMonitorRequester = bpelMonitorRequester;
    }

    /**
     * The lookup error is swallowed, so construction never fails even when the host address cannot
     * be resolved.
     */
    public BpelMonitor() {
        try
        {
            IPAddress = InetAddress.getLocalHost().getHostAddress();
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Builds the execution report and sends its serialized text; any exception, including one from
     * an unset requester, is logged at info level and not rethrown.
     */
    public void sendMonitorData(BpelProcess process, Document doc, boolean isOK) {
        try {
            Document monitorDoc = createMonitorData(process, doc, isOK);
            bpelMonitorRequester.send(JdomUtils.toString(monitorDoc));
        } catch(Exception e) {
            log.info("Could not monitor data, but not critical error");
        }
    }

    /**
     * Same as the three-argument form, but the report also carries the given history elements.
     */
    public void sendMonitorData(BpelProcess process, List<Element> history, Document doc, boolean isOK) {
        try {
            Document monitorDoc = createMonitorData(process, history, doc, isOK);
            bpelMonitorRequester.send(JdomUtils.toString(monitorDoc));
        } catch(Exception e) {
            log.info("Could not monitor data, but not critical error");
        }
    }
    
    /**
     * Shared by every builder: creates the root and header only, and callers append a "body"
     * element to the root themselves.
     */
    private Document createHeaderMessage(String command) {
        Element envelop = new Element("monitoring");
        Document document = new Document(envelop);
        
        Element header = new Element("header");
        envelop.addContent(header);
        
        Element element = new Element("command");
        element.setText(command);
        header.addContent(element);
        
        element = new Element("ip");
        element.setText(IPAddress);
        header.addContent(element);

        // Each optional header field has its own catch, so a failure while adding appgroup or
        // appname leaves only that element out.
        try {
            element = new Element("appgroup");
            element.setText(System.getProperty("ProcessType"));
            header.addContent(element);
        } catch(Exception e) {}

        try {
            element = new Element("appname");
            element.setText(System.getProperty("Process"));
            header.addContent(element);
        } catch(Exception e) {}
        
        return document;
    }
    
    public Document createReloadBpel() {
        return createHeaderMessage("reloadbpels");
    }

    public Document createReloadSql() {
        return createHeaderMessage("reloadsql");
    }

    public Document createReloadAll() {
        return createHeaderMessage("reloadall");
    }

    /**
     * Records the current time, formatted to milliseconds, as both the message start time and the
     * stored boot time used later by createShutdown.
     */
    public Document createBootCompleted(String listenerType, boolean nt, boolean jdbc, String threadMode) {
        Document doc = createHeaderMessage("bootcompleted");
        
        Element body = new Element("body");
        doc.getRootElement().addContent(body);
        
        Element element = new Element("starttime");
        String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
        element.setText(currentTime);
        body.addContent(element);

        element = new Element("listenmode");
        element.setText(listenerType);
        body.addContent(element);

        element = new Element("threadmode");
        element.setText(threadMode);
        body.addContent(element);

        element = new Element("nt.autocommit");
        element.setText(String.valueOf(nt));
        body.addContent(element);

        element = new Element("jdbc.autocommit");
        element.setText(String.valueOf(jdbc));
        body.addContent(element);
        
        // Stored only after the whole document is built, so a failure above leaves any earlier
        // boot time in place.
        bootCompleteTime = currentTime;
        return doc;
    }

    /**
     * Pairs the stored boot time with the current time, giving the run's start and end in one
     * message.
     */
    public Document createShutdown() {
        Document doc = createHeaderMessage("shutdown");
        
        Element body = new Element("body");
        doc.getRootElement().addContent(body);
        
        Element element = new Element("starttime");
        element.setText(bootCompleteTime);
        body.addContent(element);

        element = new Element("endtime");
        String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
        element.setText(currentTime);
        body.addContent(element);
        return doc;
    }

    /**
     * The history element is added to the root after the body, not inside it, in the list's order.
     */
    public Document createMonitorData(BpelProcess process, List<Element> history, Document doc, boolean isOK) {
        Document document = createMonitorData(process, doc, isOK);
        
        Element element = new Element("history");
        for(int i = 0 ; i < history.size(); i++)
            element.addContent(history.get(i));
        document.getRootElement().addContent(element);
        
        return document;
    }
    
    /**
     * Both the process start and end times must be set, because they are formatted and subtracted
     * below.
     */
    public Document createMonitorData(BpelProcess process, Document doc, boolean isOK) {
        Document document = createHeaderMessage("bpelexecuted");
        
        Element body = new Element("body");
        document.getRootElement().addContent(body);
        
        Element element = new Element("starttime");
        // Uses the same millisecond pattern as getStandardTime, so every timestamp in these
        // messages has one format.
        String startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(process.getStartTime());
        element.setText(startTime);
        body.addContent(element);
        
        element = new Element("endtime");
        String endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(process.getEndTime());
        element.setText(endTime);
        body.addContent(element);

        element = new Element("bpelname");
        element.setAttribute("id", process.getBpelProcess().getId());
        element.setAttribute("procid", process.getBpelProcess().getProcId());
        element.setText(process.getBpelProcess().getName());
        body.addContent(element);
        
        element = new Element("success");
        element.setText(String.valueOf(isOK));
        body.addContent(element);
        
        element = new Element("elapsedtime");
        // Elapsed milliseconds from the two Date values, e.g. start 10:00:00.000 and end
        // 10:00:01.250 give 1250.
        element.setText(String.valueOf(process.getEndTime().getTime() - process.getStartTime().getTime()));
        body.addContent(element);
        
        element = new Element("errorcode");
        // The error code and message come from the RETURNCODE and RETURNMESSAGE result items of
        // the document passed in.
        element.setText(DocumentMessageUtil.getResultItemValue(doc, "RETURNCODE"));
        body.addContent(element);

        element = new Element("errormessage");
        element.setText(DocumentMessageUtil.getResultItemValue(doc, "RETURNMESSAGE"));
        body.addContent(element);
        
        return document;
    }
    
    /**
     * Formats a date with the same pattern the message builders use.
     */
    public static String getStandardTime(Date time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(time);
    }
}
