/*
 * Records change history for framework data objects and copies "old" field values between them,
 * with lookups by reflection and by naming convention. The history path picks an adaptor service
 * and a history service from the Spring ApplicationContext, using names that OrmStandardEngineUtil
 * derives from the new data. It creates the history object from the old data's class name plus
 * "History", lets the adaptor fill it from the old and new data, and inserts it. The class-name
 * lookups and executePolicy depend on setApplicationContext having stored the context first. The
 * batch forms treat the old and new arrays as parallel, matched by index.
 */
package com.welrilia.idm.wmspackage.action;

import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.exception.IDMFrameErrorSignal;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.ExceptionNotify;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.InvalidStateTransitionSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.MetaAttribute;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.HistoryDataInfo;
import com.welrilia.idm.framework.orm.info.KeyInfo;
import com.welrilia.idm.framework.orm.info.SelectColumn;
import com.welrilia.idm.framework.orm.service.CommonHistoryDataAdaptor;
import com.welrilia.idm.framework.orm.service.CommonHistoryService;
import com.welrilia.idm.framework.orm.support.OrmStandardEngineUtil;
import com.welrilia.idm.framework.util.object.ObjectUtil;
import com.welrilia.idm.framework.util.service.ServiceUtil;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.util.StringUtils;

/**
 * 
 * 本类为操作action共通类。
 * 
 * @param <KEY>key对象名
 * @param <DATA>数据对象名
 * @param <HDATA>历史数据对象名
 * @param <INFO>信息对象名
 */
public class CommonAction<KEY extends KeyInfo,DATA extends DataInfo,HDATA extends HistoryDataInfo, INFO extends TransitionInfo> implements ApplicationContextAware {
    /**
     * 日志管理对象。
     */
    protected Log           log = LogFactory.getLog(getClass());

    /**
     * applicationContext。<br>
     */
    private ApplicationContext applicationContext;

    /**
     * {@inheritDoc}
     * 
     */
    public void setApplicationContext(ApplicationContext context) throws BeansException {
        // applicationContext设定
        this.applicationContext = context;
    }

    /**
     * add history data.
     * 
     * @param oldData old data
     * @param newData new data
     * @param eventInfo eventInfo
     * @param transitionInfo transitionInfo
     * @param validationList validation list.
     * @return history Data(old + new + event)
     */
    public HDATA addHistory(DATA oldData, DATA newData,
            EventInfo eventInfo, INFO transitionInfo,
            HashMap<String, ValidationFormat> validationList) throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal, InvalidStateTransitionSignal {
        // Delegates straight to executeAddHistory, so the single-object path is the same with or
        // without the validation list.
        return executeAddHistory(oldData, newData,
                                          eventInfo, transitionInfo);
    }

    /**
     * add history data.
     * 
     * @param oldData old data
     * @param newData new data
     * @param eventInfo eventInfo
     * @param transitionInfo transitionInfo
     * @return history Data(old + new + event)
     */
    public HDATA addHistory(DATA oldData, DATA newData,
            EventInfo eventInfo, INFO transitionInfo) throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal, InvalidStateTransitionSignal {
        // Same single-object path as the overload that takes a validation list.
        return executeAddHistory(oldData, newData,
                                          eventInfo, transitionInfo);
    }

    /**
     * add history data for batch.
     * 
     * @param oldDataList old data
     * @param newDataList new data
     * @param eventInfo eventInfo
     * @param transitionInfoList transitionInfo list
     * @param validationList validation list.
     * @return history Data(old + new + event)
     */
    public HDATA[] addHistory(DATA[] oldDataList, DATA[] newDataList, EventInfo eventInfo,
            INFO[] transitionInfoList, HashMap<String, ValidationFormat> validationList) throws NotFoundSignal,
            DuplicateNameSignal, FrameworkErrorSignal, InvalidStateTransitionSignal {
        // The batch path looks up the adaptor and the history service once, so every element is
        // expected to be of the same class as the first new element.
        return executeAddHistoryForBatch(oldDataList, newDataList, eventInfo,
                                          transitionInfoList);
    }

    /**
     * prepare add history data for batch.
     * 
     * @param oldDataList old data
     * @param eventInfo eventInfo
     * @param transitionInfo transitionInfo
     * @param persistentClass persistentClass
     * @param validationList validation list.
     */
    public void addHistory(DATA[] oldDataList,
            EventInfo eventInfo, INFO transitionInfo, PersistentClass persistentClass,
            HashMap<String, ValidationFormat> validationList) {
        // Returns nothing; its only effect is the insert-select column map it leaves on
        // persistentClass for a later batch insert.
        prepareAddHistoryForBatch(oldDataList, eventInfo, persistentClass);
    }

    /**
     * execute add history data.
     * 
     * @param oldData old data
     * @param newData new data
     * @param eventInfo eventInfo
     * @param transitionInfo transitionInfo
     * @return history Data(old + new + event)
     */
    @SuppressWarnings("unchecked")
    private HDATA executeAddHistory(DATA oldData, DATA newData,
            EventInfo eventInfo, INFO transitionInfo) throws NotFoundSignal, DuplicateNameSignal,
            FrameworkErrorSignal {
        // Any Throwable is turned by ExceptionNotify.getNotifyException into the exception that is
        // thrown, so callers see only the declared framework signals.
        try {
            // 参数设定：数据対応修订类
            String adaptorClassName = OrmStandardEngineUtil.getHistoryAdaptorPackageName(newData);

            // 数据対応修订类取得
            CommonHistoryDataAdaptor historyDataAdaptor = (CommonHistoryDataAdaptor) ServiceUtil.getServiceByClassName(applicationContext,adaptorClassName);

            // The history type is found by naming rule, not by the generic parameter: data class
            // com.x.Lot gives history class com.x.LotHistory, which must exist and be creatable by
            // ObjectUtil.
            HDATA historyData= (HDATA) ObjectUtil.newInstanceByClassName(oldData.getClass().getName() +
                    "History");

            // 参数设定：mergeInfo
            historyDataAdaptor.setHV(oldData, newData, historyData);

            // The service that stores the history is resolved from the new data, like the adaptor,
            // not from the old data.
            String historyClassName = OrmStandardEngineUtil.getHistoryPackageName(newData);
            CommonHistoryService historyService = (CommonHistoryService) ServiceUtil.getServiceByClassName(applicationContext, historyClassName);
            // The insert happens only after setHV has merged old and new values, so the row holds
            // the merged state.
            historyService.insert(historyData);
            // The caller gets back the instance that was inserted.
            return historyData;
        } catch (Throwable e) {
            // 无法预测的错误
            throw ExceptionNotify.getNotifyException(e); 
        }
    }
    
    /**
     * execute add history data for batch.
     * 
     * @param oldDataList old data list
     * @param newDataList new data list
     * @param eventInfo eventInfo
     * @param transitionInfoList transitionInfo list
     * @return history Data(old + new + event)
     */
    private HDATA[] executeAddHistoryForBatch(DATA[] oldDataList, DATA[] newDataList, EventInfo eventInfo,
            INFO[] transitionInfoList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal {
        // The adaptor and service names come from newDataList[0]; an empty array fails here, and
        // the failure comes out through the catch block as a notify exception.
        try {
            // 参数设定：数据対応修订类
            String adaptorClassName = OrmStandardEngineUtil.getHistoryAdaptorPackageName(newDataList[0]);

            // 数据対応修订类取得
            CommonHistoryDataAdaptor historyDataAdaptor = (CommonHistoryDataAdaptor) ServiceUtil.getServiceByClassName(applicationContext,
                                                                                         adaptorClassName);

            // Holds the history objects in the same order as oldDataList, so result index i
            // matches input index i.
            List<HDATA> historyList = new ArrayList<HDATA>();

            // This is the index into newDataList; it moves in step with the loop over oldDataList,
            // so newDataList must be at least as long.
            int nOrderOldDataInfo = 0;

            for (DataInfo oldDataInfo : oldDataList) {
                // Each element gets its own history instance, named from that element's own class.
                HDATA historyData = (HDATA) ObjectUtil.newInstanceByClassName(oldDataInfo.getClass().getName() +
                                                                                           "History");

                //参数设定：mergeInfo
                historyDataAdaptor.setHV((DATA)oldDataInfo, newDataList[nOrderOldDataInfo], historyData);
                
                // The objects are only collected here; nothing is written until every element has
                // been merged.
                historyList.add(historyData);
                
                nOrderOldDataInfo++;
            }

            String historyClassName = OrmStandardEngineUtil.getHistoryPackageName(newDataList[0]);
            CommonHistoryService historyService = (CommonHistoryService) ServiceUtil .getServiceByClassName(applicationContext, historyClassName);

            // A single insert call covers the whole list instead of one insert per element.
            historyService.insert(historyList);

            // The array is typed by the runtime class of the first history object, so the cast of
            // the toArray result to HDATA[] passes the runtime array-type check.
            HistoryDataInfo[] returnData = (HistoryDataInfo[]) Array
                    .newInstance(historyList.get(0).getClass(), historyList.size());

            return (HDATA[]) historyList.toArray(returnData);
        } catch (Throwable e) {
            // 无法预测的错误
            throw ExceptionNotify.getNotifyException(e); 
        }
    }
    
    /**
     * prepare addHistory.
     * 
     * @param oldDataList oldDataList
     * @param eventInfo eventInfo
     * @param persistentClass persistentClass
     * @throws NotFoundSignal NotFoundSignal
     * @throws DuplicateNameSignal DuplicateNameSignal
     * @throws FrameworkErrorSignal FrameworkErrorSignal
     */
    private void prepareAddHistoryForBatch(DATA[] oldDataList,
            EventInfo eventInfo, PersistentClass persistentClass) throws NotFoundSignal,
            DuplicateNameSignal, FrameworkErrorSignal {
        // Builds a map from each history field to the source column or value that a history
        // insert-select should use; no rows are read or written here.
        try {
            // A LinkedHashMap keeps the history fields in the order ObjectUtil returned them,
            // which sets the column order of the generated insert.
            LinkedHashMap<String,SelectColumn> insertSelectColumns = new LinkedHashMap<String,SelectColumn>();

            // This instance is only a template, used to learn the history field names of
            // oldDataList[0]'s class.
            HDATA historyData = (HDATA) ObjectUtil.newInstanceByClassName(
                    oldDataList[0].getClass().getName() + "History");
            
            List<String> historyFields = ObjectUtil.getFieldNamesWithKey(historyData);
            // If the history class has no fields, there is nothing to map, so the method stops
            // with a framework error naming that class.
            if((historyFields == null) || (historyFields.size() == 0)) {
                throw new FrameworkErrorSignal("NoValidHistoryDataObjectException", new Object[]{historyData.getClass().getSimpleName()});
            }
            
            String[] updateColumnNames = persistentClass.getUpdateColumnNames();
            // The list view is used for membership tests; the raw array is still needed below,
            // because a column's index there selects its value in getUpdateArgs.
            List<String> updateColumnList = Arrays.asList(updateColumnNames);
            for(String historyFieldName : historyFields) {
                // The key field is left out of the select column map.
                if(historyFieldName.equalsIgnoreCase("key")) {
                    continue;
                }
                String columnName = null;
                String asColumnName = null;
                Object replaceValue = null;
                // This default, a column with the same name as the field, is kept by every branch
                // that does not overwrite it.
                columnName = historyFieldName;
                
                // The prefix test ignores case, and so do the "event" and "timekey" tests that
                // follow; it runs first, so a name like oldEventName is treated as an old field.
                if(historyFieldName.toLowerCase().startsWith("old")) {
                    // An old-prefixed field that is itself an update column keeps its own name.
                    if(updateColumnList.contains(historyFieldName)) {
                        columnName = historyFieldName;
                    }else {
                        // Otherwise the first three characters are dropped and the rest goes
                        // through getFieldName, for example oldStatus becomes
                        // getFieldName("Status").
                        columnName = OrmStandardEngineUtil.getFieldName(
                                historyFieldName.substring(3, historyFieldName.length()));
                    }
                    
                } else if (historyFieldName.toLowerCase().startsWith(
                        "event")) {
                    // An event field reads from a column named "last" plus getFieldName of the
                    // whole field name.
                    columnName = "last" +
                            OrmStandardEngineUtil.getFieldName(historyFieldName);
                } else if (historyFieldName.toLowerCase().startsWith("timekey")) {
                    // A timekey field reads from "lastEvent" plus getFieldName of the whole field
                    // name.
                    columnName = "lastEvent" +
                            OrmStandardEngineUtil.getFieldName(historyFieldName);
                } else {
                    // For any other field, the loop finds the field's position in the update
                    // column array so its new value can be taken from the update arguments.
                    boolean find = false;
                    int colNo = 0;
                    for(String updateColumnName : updateColumnNames) {
                        if(updateColumnName.equals(historyFieldName)) {
                            find = true;
                            break;
                        }
                        // colNo stops at the first exact, case-sensitive match, so the value comes
                        // from the first column with that name.
                        colNo++;
                    }
                    if(find) {
                        // For a column being updated, the column name is left blank and
                        // getUpdateArgs()[colNo] is supplied under the field's name, so the
                        // history row gets the updated value. For example, with columns [state,
                        // qty], field qty takes args[1].
                        columnName = "";
                        asColumnName = historyFieldName;
                        replaceValue = persistentClass.getUpdateArgs()[colNo];
                    }else {
    
                        // Fields that are not being updated are copied from the column with the
                        // same name.
                        columnName = historyFieldName;
                    }
                }
                
                SelectColumn selectColumn = new SelectColumn(columnName, asColumnName, replaceValue);
                // If a field name repeats, the later entry replaces the earlier one but keeps the
                // earlier position.
                insertSelectColumns.put(historyFieldName, selectColumn);
            }
            // The map is handed to persistentClass, which carries it to the later insert.
            persistentClass.setInsertSelectColumns(insertSelectColumns);
        } catch (Throwable e) {
            // 无法预测的错误
            throw ExceptionNotify.getNotifyException(e); 
        }
    }
    
    /**
     * execute Policy.<br>
     * 
     * @param bundleServiceClass service class.
     * @param methodName method name
     * @param oldData olddata
     * @param newData newdata
     * @param eventInfo eventInfo
     * @param transitionInfo transtionInfo
     * @param validationList validation list.
     * @throws FrameworkErrorSignal 服务名不正确，当服务名称和入参类型不匹配时发生的异常
     */
    public void executePolicy(Class bundleServiceClass, String methodName, 
                              DATA oldData, DATA newData,
                              EventInfo eventInfo, INFO transitionInfo,
                              HashMap<String, ValidationFormat> validationList)
            throws FrameworkErrorSignal {
        // The target service is found by bean name in the ApplicationContext and its policy method
        // is called by reflection with the four standard arguments.
        try {
            Object beanInstance = null;
            // The class name is split on dots so that its last segment, the simple class name, can
            // serve as the bean name.
            String[] names = StringUtils.delimitedListToStringArray(bundleServiceClass.getName(), "."); //bundlepolicyName
            // applicationContext为空的场合
            if (applicationContext == null) {
                // 动作对象未定义。
                throw new IDMFrameErrorSignal("NoDefineServiceBean", bundleServiceClass.getName());
            } else {

                // For com.a.LotPolicyImpl the first name tried is LotPolicyImpl.
                String beanName = names[names.length - 1];
                if(applicationContext.containsBean(beanName)) {
                    beanInstance = applicationContext.getBean(beanName);
                }
                // Removing the trailing "Impl" gives a second name, LotPolicy, to try.
                if(beanName.endsWith("Impl")) {
                    beanName = beanName.substring(0, (beanName.length() - 4));
                }
                // If both names are registered, this later lookup replaces the first, so the name
                // without Impl wins.
                if(applicationContext.containsBean(beanName)) {
                    beanInstance = applicationContext.getBean(beanName);
                }
            }

            Class beanClass = beanInstance.getClass();
            // getMethod matches the declared parameter types exactly, so the target must be a
            // public method whose parameters are declared as DataInfo, DataInfo, EventInfo and
            // TransitionInfo, not narrower subtypes.
            Method beanMethod = beanClass.getMethod(methodName,
                    new Class[] { DataInfo.class, DataInfo.class, EventInfo.class, TransitionInfo.class });

            Object[] args = new Object[] { oldData, newData, eventInfo, transitionInfo };
            // An exception thrown inside the policy method comes back wrapped in an
            // InvocationTargetException and goes to the catch block.
            beanMethod.invoke(beanInstance, args);
        } catch (Exception e) {
            // Any Exception from the lookup, the reflection or the call is passed to
            // ExceptionNotify.notifyException instead of being thrown directly from here.
            ExceptionNotify.notifyException(
                    e);
        }
    }

    /**
     * Set event field information.
     * 
     * @param dataInfo dataInfo
     * @param eventInfo eventInfo
     * @param transitionInfo transitionInfo
     * @param validationList validation list.
     * @throws InvalidStateTransitionSignal InvalidStateTransitionSignal
     * @throws FrameworkErrorSignal FrameworkErrorSignal
     * @throws NotFoundSignal NotFoundSignal
     * @throws DuplicateNameSignal DuplicateNameSignal
     */
    public void setEventInfo(
            DATA dataInfo, EventInfo eventInfo, INFO transitionInfo,
            HashMap<String, ValidationFormat> validationList)
            throws InvalidStateTransitionSignal, FrameworkErrorSignal, NotFoundSignal,
            DuplicateNameSignal {
        // The event fields are filled in by ObjectUtil; no validation is done here.
        ObjectUtil.setEventInfo(dataInfo, eventInfo, transitionInfo);
    }
    
    
    /**
     * set old fields information.
     * 
     * @param oldDataList old data list
     * @param eventInfo eventInfo
     * @param transitionInfo transitionInfo
     * @param persistentClass persistentClass
     * @param validationList validation list
     */
    public void setOldFieldsInfo(
            DATA[] oldDataList,
            EventInfo eventInfo, INFO transitionInfo,
            PersistentClass persistentClass,
            HashMap<String, ValidationFormat> validationList) {
    	
    	// Only oldDataList[0] is read, and only when the array is not empty, so one set of old
    	// values is recorded for the whole batch.
    	if(oldDataList.length > 0) {
    		Class dataClass = oldDataList[0].getClass();
        	// getDeclaredFields returns only fields declared on the class itself, so fields
        	// inherited from a superclass are not paired.
        	Field[] fields = dataClass.getDeclaredFields();
        	for(Field oldField : fields) {
        		String fieldName = oldField.getName();
        		// oldXxx字段对应xxx字段
        		if(fieldName.toLowerCase().startsWith("old")) {
        			Field field;
        			try {
                    	// A field named exactly "old" has no companion name, and the substring
                    	// calls below would fail on it, so it is skipped.
                    	if(fieldName.length() <= 3) {
                    		continue;
                    	}
                        field = dataClass.getDeclaredField(
                            fieldName.substring(3,4).toLowerCase() + fieldName.substring(4));
        			} catch (NoSuchFieldException e) {
        				// An old field with no matching companion is skipped without comment.
        				continue;
        			} catch (SecurityException e) {
        				continue;
        			}
                    // The companion field may be private, so access is enabled before its value is
                    // read.
                    field.setAccessible(true);
        			try {
                        // The update attribute is named after the old field but holds the
                        // companion's current value, for example oldStatus paired with the current
                        // status.
                        persistentClass.addUpdateMetaAttribute(
                            new MetaAttribute(
                                    oldField.getName(), 
                                    field.get(oldDataList[0])));
        			} catch (IllegalArgumentException e) {
                        // A failed read is logged, and the remaining fields are still processed.
                        log.error(e, e);
        			} catch (IllegalAccessException e) {
                        log.error(e, e);
        			}
        		}
        	}
    	}
    }
    
    /**
     * set old fields information.
     * 
     * @param oldDataList old data list
     * @param newDataList new data list
     * @param eventInfo eventInfo
     * @param transitionInfoList transitionInfo list
     * @param validationList validation list
     */
    public void setOldFieldsInfo(
            DATA[] oldDataList, DATA[] newDataList,
            EventInfo eventInfo, INFO[] transitionInfoList,
            HashMap<String, ValidationFormat> validationList) {

        if(oldDataList.length > 0) {
            // The pairing of companion field to old field is worked out once from the first
            // element's class and reused for every element.
            Map<Field, Field> fieldsMap = new HashMap<Field, Field>();
            Class dataClass = oldDataList[0].getClass();
            Field[] fields = dataClass.getDeclaredFields();
            for(Field oldField : fields) {
                String fieldName = oldField.getName();
                if(fieldName.toLowerCase().startsWith("old")) {
                    try {
                        if(fieldName.length() <= 3) {
                            continue;
                        }
                        Field field = dataClass.getDeclaredField(
                                fieldName.substring(3,4).toLowerCase() + fieldName.substring(4));

                        // The map is keyed by the companion field, so each companion is copied
                        // into its old field.
                        fieldsMap.put(field, oldField);
                    } catch (NoSuchFieldException e) {
                        continue;
                    } catch (SecurityException e) {
                        continue;
                    }
                }
            }
            // Index i is used in both arrays, so newDataList must have at least as many elements
            // as oldDataList.
            for(int i = 0;i < oldDataList.length; i++) {
                for(Map.Entry<Field, Field> entry : fieldsMap.entrySet()) {
                    Field field = entry.getKey();
                    Field oldField = entry.getValue();
                    field.setAccessible(true);
                    try {
                        // Copies old[i]'s current companion value into the old field of new[i];
                        // for example, old.status goes into new.oldStatus.
                        ObjectUtil.copyFieldValue(oldField, newDataList[i], field.get(oldDataList[i]));
                    } catch (IllegalArgumentException e) {
                        // An error on one field or element is logged and the copying continues.
                        log.error(e, e);
                    } catch (IllegalAccessException e) {
                        log.error(e, e);
                    }
                }
            }
        }
    }

    /**
     * set old fields information.
     * 
     * @param oldData old data
     * @param newData new data
     * @param eventInfo eventInfo
     * @param transitionInfo transitionInfo
     * @param validationList validation list
     */
    public void setOldFieldsInfo(DATA oldData, DATA newData,
            EventInfo eventInfo,
            INFO transitionInfo,
            HashMap<String, ValidationFormat> validationList) {
        // Single-object form of the pairing above: the old and new objects are expected to share
        // the class of oldData.
        Map<Field, Field> fieldsMap = new HashMap<Field, Field>();
        Class dataClass = oldData.getClass();
        Field[] fields = dataClass.getDeclaredFields();
        for (Field oldField : fields) {
            String fieldName = oldField.getName();
            if (fieldName.toLowerCase().startsWith("old")) {
                try {
                    // A bare "old" field is skipped, because substring(3, 4) needs at least four
                    // characters.
                    if (fieldName.length() <= 3) {
                        continue;
                    }
                    Field field = dataClass
                            .getDeclaredField(fieldName.substring(3, 4).toLowerCase() +
                                    fieldName.substring(4));

                    fieldsMap.put(field, oldField);
                } catch (NoSuchFieldException e) {
                    continue;
                } catch (SecurityException e) {
                    continue;
                }
            }
        }
        // Each pair is independent, so the undefined order of the HashMap does not change the
        // result.
        for (Map.Entry<Field, Field> entry : fieldsMap.entrySet()) {
            Field field = entry.getKey();
            Field oldField = entry.getValue();
            field.setAccessible(true);
            try {
                // Writes oldData's current companion value into newData's old field, so newData
                // keeps the value from before the change.
                ObjectUtil.copyFieldValue(oldField, newData, field.get(oldData));
            } catch (IllegalArgumentException e) {
                log.error(e, e);
            } catch (IllegalAccessException e) {
                // Access failures are logged per field and do not stop the remaining copies.
                log.error(e, e);
            }
        }
    }
}
