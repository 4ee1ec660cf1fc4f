/*
 * Exposes create, remove and setEvent operations on durable spec records, plus a query by
 * condition string and bind values. Single-item calls wrap their key and info into one-element
 * arrays, pass them to the matching ActionProcessor's doWorkForBatch and return element [0]. List
 * calls convert their lists to arrays and return the whole result array. The three processors are
 * all built with this service as their argument, so they work through the same inherited
 * CommonServiceDAO. Each call also passes an action name string: "create", "remove" or "setEvent".
 */
package com.welrilia.idm.wmspackage.durable.management.impl;

import com.welrilia.idm.framework.action.dowork.ActionProcessor;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.exception.IDMFrameDBErrorSignal;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.service.CommonServiceDAO;
import com.welrilia.idm.wmspackage.durable.management.DurableSpecService;
import com.welrilia.idm.wmspackage.durable.management.data.DurableSpec;
import com.welrilia.idm.wmspackage.durable.management.data.DurableSpecKey;
import com.welrilia.idm.wmspackage.durable.management.info.CreateSpecInfo;
import com.welrilia.idm.wmspackage.durable.management.info.RemoveSpecInfo;
import com.welrilia.idm.wmspackage.durable.management.info.SetSpecEventInfo;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Spring registers the bean under exactly this name, so any lookup or injection by name must use
 * the same spelling.
 */
@Service("durableSpecSerive")
public class DurableSpecServiceImpl extends CommonServiceDAO<DurableSpecKey,DurableSpec> implements DurableSpecService
{
  /**
   * Each processor is typed on the same key and spec pair and differs only in the info type it
   * accepts; passing this ties all three to this service's data access.
   */
  private ActionProcessor<DurableSpecKey, DurableSpec, CreateSpecInfo      > createActionProcessor         = new ActionProcessor<DurableSpecKey, DurableSpec, CreateSpecInfo>      (this);
  private ActionProcessor<DurableSpecKey, DurableSpec, RemoveSpecInfo      > removeSpecActionProcessor     = new ActionProcessor<DurableSpecKey, DurableSpec, RemoveSpecInfo>      (this);
  private ActionProcessor<DurableSpecKey, DurableSpec, SetSpecEventInfo     > SetSpecEventActionProcessor   = new ActionProcessor<DurableSpecKey, DurableSpec, SetSpecEventInfo>     (this);
  @Override
  public List<DurableSpec> select(String condition, Object[] bindSet) throws IDMFrameDBErrorSignal
  {
      // Passing DurableSpec.class to the inherited select makes the returned rows come back as
      // DurableSpec objects.
      return this.select(condition, bindSet, DurableSpec.class);
  }

  @Override
  public DurableSpec create(EventInfo eventInfo, CreateSpecInfo createInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal
  {
      // Create takes no key parameter, so the key is built from the info's spec name and site
      // name.
      DurableSpecKey[] keyArray =  new  DurableSpecKey[1];
      DurableSpecKey      key = new DurableSpecKey();
      key.setDurableSpecName(createInfo.getDurableSpecName());
      key.setSiteName(createInfo.getSiteName());
      
      keyArray[0] = key;
      CreateSpecInfo[] createInfoArray = new CreateSpecInfo[1];
      createInfoArray[0] = createInfo;
      // The batch call receives one key and one info, so the spec for this request is element [0].
      return createActionProcessor.doWorkForBatch(keyArray, eventInfo, createInfoArray, "create")[0];
  }

  @Override
  public DurableSpec[] create(EventInfo eventInfo, List<CreateSpecInfo> createInfoList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal
  {
      // Keys are built by index, so key i always comes from info i; for example, the info at index
      // 2 yields keyArray[2]. An empty list produces empty arrays for the processor.
      DurableSpecKey[] keyArray = new  DurableSpecKey[createInfoList.size()];
      
      for(int i = 0; i < keyArray.length; i++)
      {
    	  DurableSpecKey      key = new DurableSpecKey();
    	  key.setDurableSpecName(createInfoList.get(i).getDurableSpecName());
          key.setSiteName(createInfoList.get(i).getSiteName());
          keyArray[i] = key;
      }

      // Given a zero-length array, toArray returns a new CreateSpecInfo array sized to the list,
      // keeping its order aligned with keyArray.
      CreateSpecInfo[] createInfoArray = new CreateSpecInfo[0];
      createInfoArray = createInfoList.toArray(createInfoArray);
      return createActionProcessor.doWorkForBatch(keyArray, eventInfo, createInfoArray,"create");
  }

  @Override
  public DurableSpec remove(DurableSpecKey key, EventInfo eventInfo, RemoveSpecInfo removeInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal
  {
      DurableSpecKey[] keyArray = new  DurableSpecKey[1];
      keyArray[0] = key;
      RemoveSpecInfo[] removeInfoArray = new RemoveSpecInfo[1];
      removeInfoArray[0] = removeInfo;
      return removeSpecActionProcessor.doWorkForBatch(keyArray, eventInfo, removeInfoArray,"remove")[0];
  }

  @Override
  public DurableSpec[] remove(List<DurableSpecKey> keyList, EventInfo eventInfo, List<RemoveSpecInfo> removeInfoList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal
  {
	  // The key list and the info list are converted separately, and their sizes are not compared
	  // here before the batch call.
	  DurableSpecKey[] keyArray = new  DurableSpecKey[0];
      keyArray = keyList.toArray(keyArray);
      
	  RemoveSpecInfo[] removeInfoArray = new RemoveSpecInfo[0];
	  removeInfoArray = removeInfoList.toArray(removeInfoArray);
      return removeSpecActionProcessor.doWorkForBatch(keyArray, eventInfo, removeInfoArray,"remove");
  }
  
  @Override
  public DurableSpec setEvent(DurableSpecKey key, EventInfo eventInfo, SetSpecEventInfo setEventInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal
  {
      DurableSpecKey[] keyArray = new  DurableSpecKey[1];
      keyArray[0] = key;
      SetSpecEventInfo[] setEventInfoArray = new SetSpecEventInfo[1];
      setEventInfoArray[0] = setEventInfo;
      
      // As with create, the one-element arrays make the spec for this key element [0] of the
      // result.
      return SetSpecEventActionProcessor.doWorkForBatch(keyArray, eventInfo, setEventInfoArray,"setEvent")[0];
  }
  
  @Override
  public DurableSpec[] setEvent(List<DurableSpecKey> keyList, EventInfo eventInfo, List<SetSpecEventInfo> setEventInfoList) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal
  {
	  DurableSpecKey[] keyArray = new  DurableSpecKey[0];
      keyArray = keyList.toArray(keyArray);
      
      SetSpecEventInfo[] setEventInfoArray = new SetSpecEventInfo[0];
      setEventInfoArray = setEventInfoList.toArray(setEventInfoArray);
      return SetSpecEventActionProcessor.doWorkForBatch(keyArray, eventInfo, setEventInfoArray,"setEvent");
  }
  
  /**
   * This overload takes one info for the whole key list, not one info per key.
   */
  @Override
  public DurableSpec[] setEvent(List<DurableSpecKey> keyList, EventInfo eventInfo, SetSpecEventInfo setEventInfo) throws NotFoundSignal, DuplicateNameSignal, FrameworkErrorSignal
  {
	  DurableSpecKey[] keyArray = new  DurableSpecKey[0];
      keyArray = keyList.toArray(keyArray);
      
      // Unlike the other calls, this one uses doWorkAtOnce with the single setEventInfo and the
      // full key array.
      return SetSpecEventActionProcessor.doWorkAtOnce(keyArray, eventInfo, setEventInfo,"setEvent");
  }

}
