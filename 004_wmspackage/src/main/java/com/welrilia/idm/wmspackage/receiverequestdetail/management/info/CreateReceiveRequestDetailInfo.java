/*
 * Carries the field values for creating a material receive request detail, as a TransitionInfo
 * that also extends ObjectValueUserColumnsAccessor. Callers either use the no-argument constructor
 * and fill fields through setters, or pass the main fields to the long constructor. The last-event
 * fields can be filled only through setters. Quantities are stored as float even though the long
 * constructor takes them as int.
 */
package com.welrilia.idm.wmspackage.receiverequestdetail.management.info;

import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.orm.info.access.ObjectValueUserColumnsAccessor;

import java.sql.Timestamp;

public class CreateReceiveRequestDetailInfo extends ObjectValueUserColumnsAccessor implements TransitionInfo
{

	private String					siteName;

	private String					receiveRequestName;

	private String					receiveRequestDetailName;

	private String					pocategory;

	private String					receiveRequestDetailType;

	private String					materialSpecName;

	private String					description;

	/**
	 * Stored as a float. The long constructor widens an int into it, so fractional values can come
	 * only from setRequestQuantity.
	 */
	private float					requestQuantity;

	/**
	 * Same as requestQuantity: whole numbers from the constructor, fractions only through
	 * setReceivedQuantity.
	 */
	private float					receivedQuantity;

	private String					erpLocation;

	/**
	 * The flags are held as plain strings, and this class puts no limit on their values.
	 */
	private String					returnFlag;

	private String					freeFlag;

	private String					forceCompletedFlag;

	/**
	 * A free string. Nothing here checks it against the state constants that the action classes
	 * write.
	 */
	private String					receiveRequestDetailState;

	private String					holdState;

	private String					iqcFlag;

	/**
	 * Timestamps are held by reference: the setter stores and the getter returns the same mutable
	 * object, so a caller who changes one also changes this info.
	 */
	private Timestamp				planDate;

	private String					createUser;

	private Timestamp				createTime;

	/**
	 * Neither constructor sets the lastEvent fields below, so they stay null until their setters
	 * are called.
	 */
	private String					lastEventName;

	/**
	 * Held as a String apart from lastEventTime, and nothing here keeps the two consistent.
	 */
	private String					lastEventTimeKey;

	private Timestamp				lastEventTime;

	private String					lastEventUser;

	private String					lastEventComment;

	/**
	 * Leaves every reference field null and both quantities at 0.0f.
	 */
	public CreateReceiveRequestDetailInfo()
	{
		super();
	}

	/**
	 * Sets every field except the five lastEvent fields. The int quantities widen to float, so 12
	 * is stored as 12.0f, but an int above 16777216 can lose precision; for example, 16777217 is
	 * stored as 16777216.0f.
	 */
	public CreateReceiveRequestDetailInfo(String siteName, String receiveRequestName, String receiveRequestDetailName,
			String pocategory, String receiveRequestDetailType, String materialSpecName, String description, int requestQuantity,
			int receivedQuantity, String erpLocation, String returnFlag, String freeFlag, String forceCompletedFlag,
			String receiveRequestDetailState, String holdState, String iqcFlag, Timestamp planDate, String createUser,
			Timestamp createTime)
	{
		super();
		this.siteName = siteName;
		this.receiveRequestName = receiveRequestName;
		this.receiveRequestDetailName = receiveRequestDetailName;
		this.pocategory = pocategory;
		this.receiveRequestDetailType = receiveRequestDetailType;
		this.materialSpecName = materialSpecName;
		this.description = description;
		this.requestQuantity = requestQuantity;
		this.receivedQuantity = receivedQuantity;
		this.erpLocation = erpLocation;
		this.returnFlag = returnFlag;
		this.freeFlag = freeFlag;
		this.forceCompletedFlag = forceCompletedFlag;
		this.receiveRequestDetailState = receiveRequestDetailState;
		this.holdState = holdState;
		this.iqcFlag = iqcFlag;
		this.planDate = planDate;
		this.createUser = createUser;
		this.createTime = createTime;
	}

	public String getSiteName()
	{
		return siteName;
	}

	public void setSiteName(String siteName)
	{
		this.siteName = siteName;
	}

	public String getReceiveRequestName()
	{
		return receiveRequestName;
	}

	public void setReceiveRequestName(String receiveRequestName)
	{
		this.receiveRequestName = receiveRequestName;
	}

	public String getReceiveRequestDetailName()
	{
		return receiveRequestDetailName;
	}

	public void setReceiveRequestDetailName(String receiveRequestDetailName)
	{
		this.receiveRequestDetailName = receiveRequestDetailName;
	}

	public String getPocategory()
	{
		return pocategory;
	}

	public void setPocategory(String pocategory)
	{
		this.pocategory = pocategory;
	}

	public String getReceiveRequestDetailType()
	{
		return receiveRequestDetailType;
	}

	public void setReceiveRequestDetailType(String receiveRequestDetailType)
	{
		this.receiveRequestDetailType = receiveRequestDetailType;
	}

	public String getMaterialSpecName()
	{
		return materialSpecName;
	}

	public void setMaterialSpecName(String materialSpecName)
	{
		this.materialSpecName = materialSpecName;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public float getRequestQuantity()
	{
		return requestQuantity;
	}

	/**
	 * Accepts any float, including negative values or NaN, because no range check is done here.
	 */
	public void setRequestQuantity(float requestQuantity)
	{
		this.requestQuantity = requestQuantity;
	}

	public float getReceivedQuantity()
	{
		return receivedQuantity;
	}

	/**
	 * Like setRequestQuantity, this setter does no range check and no comparison with
	 * requestQuantity.
	 */
	public void setReceivedQuantity(float receivedQuantity)
	{
		this.receivedQuantity = receivedQuantity;
	}

	public String getErpLocation()
	{
		return erpLocation;
	}

	public void setErpLocation(String erpLocation)
	{
		this.erpLocation = erpLocation;
	}

	public String getReturnFlag()
	{
		return returnFlag;
	}

	public void setReturnFlag(String returnFlag)
	{
		this.returnFlag = returnFlag;
	}

	public String getFreeFlag()
	{
		return freeFlag;
	}

	public void setFreeFlag(String freeFlag)
	{
		this.freeFlag = freeFlag;
	}

	public String getForceCompletedFlag()
	{
		return forceCompletedFlag;
	}

	public void setForceCompletedFlag(String forceCompletedFlag)
	{
		this.forceCompletedFlag = forceCompletedFlag;
	}

	public String getReceiveRequestDetailState()
	{
		return receiveRequestDetailState;
	}

	/**
	 * Overwrites the state passed to the constructor, and the value is not validated.
	 */
	public void setReceiveRequestDetailState(String receiveRequestDetailState)
	{
		this.receiveRequestDetailState = receiveRequestDetailState;
	}

	public String getHoldState()
	{
		return holdState;
	}

	public void setHoldState(String holdState)
	{
		this.holdState = holdState;
	}

	public String getIqcFlag()
	{
		return iqcFlag;
	}

	public void setIqcFlag(String iqcFlag)
	{
		this.iqcFlag = iqcFlag;
	}

	public Timestamp getPlanDate()
	{
		return planDate;
	}

	public void setPlanDate(Timestamp planDate)
	{
		this.planDate = planDate;
	}

	public String getCreateUser()
	{
		return createUser;
	}

	public void setCreateUser(String createUser)
	{
		this.createUser = createUser;
	}

	public Timestamp getCreateTime()
	{
		return createTime;
	}

	public void setCreateTime(Timestamp createTime)
	{
		this.createTime = createTime;
	}

	public String getLastEventName()
	{
		return lastEventName;
	}

	public void setLastEventName(String lastEventName)
	{
		this.lastEventName = lastEventName;
	}

	public String getLastEventTimeKey()
	{
		return lastEventTimeKey;
	}

	public void setLastEventTimeKey(String lastEventTimeKey)
	{
		this.lastEventTimeKey = lastEventTimeKey;
	}

	public Timestamp getLastEventTime()
	{
		return lastEventTime;
	}

	public void setLastEventTime(Timestamp lastEventTime)
	{
		this.lastEventTime = lastEventTime;
	}

	public String getLastEventUser()
	{
		return lastEventUser;
	}

	public void setLastEventUser(String lastEventUser)
	{
		this.lastEventUser = lastEventUser;
	}

	public String getLastEventComment()
	{
		return lastEventComment;
	}

	public void setLastEventComment(String lastEventComment)
	{
		this.lastEventComment = lastEventComment;
	}
}
