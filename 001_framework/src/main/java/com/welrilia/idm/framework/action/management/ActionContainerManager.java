/*
 * Runs configured action methods by reflection for a module and operation, grouped by action type.
 * initialize turns each entry of the action file map into an ActionContainer, stores it under the
 * entry's key and remembers the one flagged as default. The Execute, ExecuteForBatch and
 * ExecuteUpdateAtOnce paths map a type name to ActionTypeEnum and fetch the container stored under
 * that enum's name. They read its action and validation formats, falling back to the default
 * container when either is missing. Each enabled action's class is loaded once into classFactory,
 * its Spring bean is fetched, and a public method is found and invoked. The application context,
 * root path and file map must be set before initialize, and initialize must run before any execute
 * call.
 */
package com.welrilia.idm.framework.action.management;

import com.welrilia.idm.framework.action.info.ActionFormat;
import com.welrilia.idm.framework.action.info.ActionFormatAdditionalInfo;
import com.welrilia.idm.framework.action.info.ValidationFormat;
import com.welrilia.idm.framework.data.EventInfo;
import com.welrilia.idm.framework.data.TransitionInfo;
import com.welrilia.idm.framework.exception.ext.DuplicateNameSignal;
import com.welrilia.idm.framework.exception.ext.FrameworkErrorSignal;
import com.welrilia.idm.framework.exception.ext.InvalidStateTransitionSignal;
import com.welrilia.idm.framework.exception.ext.LocalizedException;
import com.welrilia.idm.framework.exception.ext.NotFoundSignal;
import com.welrilia.idm.framework.orm.PersistentClass;
import com.welrilia.idm.framework.orm.info.DataInfo;
import com.welrilia.idm.framework.orm.info.KeyInfo;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

import javax.xml.transform.TransformerException;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * The type parameters only shape the public signatures; method lookup itself goes by the runtime
 * classes of the arguments passed in.
 */
public class ActionContainerManager <KEY extends KeyInfo, 
									DATA extends DataInfo, 
									INFO extends TransitionInfo>
			implements ApplicationContextAware {

	/**
	 * Shared by all instances; used for the fallback notices and for classes that cannot be
	 * loaded.
	 */
	private static Log	logger				= LogFactory.getLog( ActionContainerManager.class );
	/**
	 * Cache from a configured class name to its loaded Class, filled lazily on the first use of
	 * each name by any execute path and never cleared.
	 */
	private HashMap< String, Class >	classFactory	= new HashMap< String, Class >();
	/**
	 * Null until Spring calls setApplicationContext, so any execute path that reaches getBean
	 * before then fails with a NullPointerException.
	 */
	private ApplicationContext	ac;
	/**
	 * Maps an action type key to a file name relative to configRootPath; the key must equal an
	 * ActionTypeEnum constant name exactly, because the containers are later looked up by that
	 * name.
	 */
	private HashMap< String, String >	actionFileList		= new HashMap< String, String >();
	/**
	 * Filled only by initialize, one container per key of actionFileList whose file loaded without
	 * a TransformerException.
	 */
	private HashMap< String, ActionContainer >	actionContainers	= new HashMap< String, ActionContainer >();
	/**
	 * Stays null if no loaded container reports isDefaultAction; the fallback branches in every
	 * execute path call methods on it directly.
	 */
	private ActionContainer	defaultActionContainer	= null;
	/**
	 * Prefix joined to each file name; initialize ensures it ends with a slash when it is
	 * non-empty.
	 */
	private String	configRootPath;

	public String getConfigRootPath() {
		return configRootPath;
	}

	public void setConfigRootPath(String configRootPath) {
		this.configRootPath = configRootPath;
	}

	@Override
	public void setApplicationContext(ApplicationContext applicationContext)
				throws BeansException {
		// Spring calls this because the class implements ApplicationContextAware; the context is
		// the only source of action bean instances.
		this.ac	= applicationContext;
	}

	public void initialize(){
		// Normalizes the root so plain concatenation yields a valid path, e.g. "conf" becomes
		// "conf/" and file "a.xml" resolves to "conf/a.xml"; an empty root leaves file names
		// relative to the working directory.
		if( !StringUtils.isEmpty( this.configRootPath ) ) {
			if( !this.configRootPath.endsWith( "/" ) )
				this.configRootPath	+= "/";
		}
		// HashMap iteration order is unspecified, so if several containers report isDefaultAction,
		// whichever is visited last becomes the default.
		for( String key : this.getActionFileList().keySet() )
		{
			String fileName;
			ActionContainer actionContainer;
			File actionfile;
			fileName = this.getActionFileList().get( key );
			// A fresh container per key; it is stored only after its own initialize succeeds.
			actionContainer = new ActionContainer();		
			try {
				
				actionfile	= new File( this.configRootPath + fileName );
				// The key is handed on with the path, so the container knows which action type it
				// serves.
				actionContainer.initialize(key, actionfile.getPath());
				// Each later default-flagged container overwrites the previous choice.
				if( actionContainer.isDefaultAction() )
					this.defaultActionContainer	= actionContainer;
				// Putting after initialize means a failed file leaves no entry under its key.
				this.actionContainers.put( key, actionContainer );				
				
			} catch (TransformerException e) {
				// A TransformerException only skips this key; the loop goes on with the other
				// files.
				e.printStackTrace();				
			}
		}		
	}

	/**
	 * 
	 * Execute
	 * 
	 * @param actionTypeName
	 * @param moduleName
	 * @param operationName
	 * @param oldData
	 * @param newData
	 * @param eventInfo
	 * @param transitionInfo
	 * @return
	 * @throws NotFoundSignal
	 * @throws DuplicateNameSignal
	 * @throws InvalidStateTransitionSignal
	 * @throws FrameworkErrorSignal
	 */
	public DATA Execute( String actionTypeName,
			String moduleName, 
			String operationName,
			DATA oldData,
			DATA newData,
			EventInfo eventInfo,
			INFO transitionInfo )
			throws NotFoundSignal, DuplicateNameSignal, InvalidStateTransitionSignal,
				FrameworkErrorSignal
	{
		// The action methods are expected to change newData in place; the same reference passed in
		// is returned, with no copy made.
		this.Execute(ActionContainerManager.getActionType(actionTypeName), moduleName, operationName, oldData, newData, eventInfo, transitionInfo);
		// Returned even when no actions were found or none ran, so callers cannot tell those cases
		// from a run that changed nothing.
		return newData;
	}
	

	public DATA[] ExecuteForBatch(
			String actionTypeName,
			String moduleName,
			String operationName,
			DATA[] oldDataList,
			DATA[] newDataList,
			EventInfo eventInfo,
			INFO[] transitionInfoArray )
		throws NotFoundSignal, DuplicateNameSignal, InvalidStateTransitionSignal,
			FrameworkErrorSignal
	{
		// Same pattern as Execute but over whole arrays; newDataList is returned as the same
		// array, carrying whatever the actions wrote into it.
		this.ExecuteForBatch(ActionContainerManager.getActionType(actionTypeName), moduleName, operationName, oldDataList, newDataList, eventInfo, transitionInfoArray);
		return newDataList;
	}

	public PersistentClass ExecuteUpdateAtOnce( String actionTypeName,
			String moduleName,
			String operationName,
			DATA[] oldDataList,
			EventInfo eventInfo,
			INFO transitionInfo ,
			PersistentClass persistentClass )
		throws NotFoundSignal, DuplicateNameSignal, InvalidStateTransitionSignal,
			FrameworkErrorSignal
	{
		// The persistentClass argument is returned as passed, after the actions have had the
		// chance to modify it.
		this.ExecuteUpdateAtOnce(ActionContainerManager.getActionType(actionTypeName), moduleName, operationName, oldDataList, eventInfo, transitionInfo, persistentClass);
		return persistentClass;
	}
	
	/**
	 *
	 * Execute
	 *
	 * @param actionType
	 * @param moduleName
	 * @param operationName
	 * @param oldData
	 * @param newData
	 * @param eventInfo
	 * @param transitionInfo
	 * @throws FrameworkErrorSignal
	 * @throws InvalidStateTransitionSignal
	 * @throws DuplicateNameSignal
	 * @throws NotFoundSignal
	 */
	private void Execute( ActionTypeEnum actionType,
			String moduleName, 
			String operationName,
			DATA oldData,
			DATA newData,
			EventInfo eventInfo,
			INFO transitionInfo )
			throws NotFoundSignal, DuplicateNameSignal, InvalidStateTransitionSignal,
				FrameworkErrorSignal
	{
		// Declared up front because each catch block below reuses actionClass and the argument
		// classes to build its error text.
		List< ActionFormat > actionList;
		Class actionClass;
		Method method;
		Object beanInstance;
		ActionContainer container;
		HashMap< String, ValidationFormat > validationList;
		// The enum constant's name is the map key, so a type with no file registered under it
		// yields a null container here.
		container	= this.actionContainers.get( actionType.toString() );
		actionList	= container.getActionFormats(moduleName, operationName );
		validationList	= container.getValidationFormats(moduleName, operationName );
		// Null and empty lists both count as missing, so a container that defines the operation
		// with zero actions still defers to the default container.
		if( actionList == null
		|| actionList.size() == 0 )
		{
			logger.info(String.format("Get DefaultActionContainer's Actions For ActionType[%s], moduleName[%s], operationName[%s]",actionType,moduleName,operationName));
			// The default container is queried with the same module and operation names; it is not
			// an alternative set of names.
			actionList			= this.defaultActionContainer.getActionFormats(moduleName, operationName );
			if( actionList == null
			|| actionList.size() == 0 )
			{
				logger.warn(String.format("[Warn] Action is null ( ActionType[%s], moduleName[%s], operationName[%s]",actionType,moduleName,operationName));
				// When neither container has actions, nothing runs and the caller gets its newData
				// back unchanged.
				return;
			}
		}
		// Validations are looked up independently of actions, so actions may come from the typed
		// container while validations come from the default one.
		if( validationList == null
		|| validationList.size() == 0 )
		{
			logger.info(String.format("Get DefaultActionContainer's Validations For ActionType[%s], moduleName[%s], operationName[%s]",actionType,moduleName,operationName));
			validationList			= this.defaultActionContainer.getValidationFormats(moduleName, operationName );
			if( validationList == null
			|| validationList.size() == 0 )
			{
				// Unlike missing actions, missing validations do not stop execution; each action
				// then receives a null or empty map.
				logger.warn(String.format("[Warn] validationList is null ( ActionType[%s], moduleName[%s], operationName[%s]",actionType,moduleName,operationName));
			}
		}
		// Actions run in list order, and the first one that throws stops the rest from running.
		for ( ActionFormat action : actionList )
		{
			// Disabled entries stay in the configuration but are skipped here without any log.
			if( !action.isDoAction() )
			{
				continue;
			}
			// Cache hit avoids a Class.forName call on every execution.
			actionClass	= this.classFactory.get( action.getClassName() );
			if( actionClass == null )
			{
				try {
					actionClass	= Class.forName( action.getClassName() );
					// Only a successfully loaded class is cached, so a missing class is retried
					// and warned about on every call.
					this.classFactory.put( action.getClassName() , actionClass );
				} catch (ClassNotFoundException ce) {
					logger.warn(String.format("Fail to find Class for Action (moduleName[%s],ActionName[%s]",moduleName,action.getActionName()));
					// A missing class skips only this action; later actions in the list still run.
					continue;
				}				
			}

			// getBean by type needs exactly one matching bean in the context; a missing or
			// ambiguous bean raises a BeansException that is not caught here.
			beanInstance	= this.ac.getBean( actionClass );
			try {
				// getMethod finds only public methods whose parameter types equal these runtime
				// classes exactly, e.g. an argument of class UserData needs a parameter declared
				// as UserData, not a supertype; a null oldData, newData or transitionInfo fails
				// here with a NullPointerException.
				method	= actionClass.getMethod( 
						action.getActionName(),
						oldData.getClass(),
						newData.getClass(),
						EventInfo.class,
						transitionInfo.getClass(),
						HashMap.class );
				// The validation map is passed as the last argument, so actions can consult the
				// validation formats for this operation.
				method.invoke( beanInstance,
							oldData,
							newData,
							eventInfo,
							transitionInfo,
							validationList );
			} catch (IllegalArgumentException e) {
				// The message uses simple class names for the data but the full toString of the
				// transition class, e.g. "class pkg.Info".
				throw new FrameworkErrorSignal( "IllegalArgumentException",
						e,
						new Object[] { 	"Can not execute method '" + 
								actionClass.getName() + "." + 
								action.getActionName() + "(" + 
								oldData.getClass().getSimpleName() + "," + 
								newData.getClass().getSimpleName() + ", EventInfo," + 
								transitionInfo.getClass() + ", HashMap)'." } );
			} catch (IllegalAccessException e) {
				throw new FrameworkErrorSignal( "IllegalAccessException",
						e,
						new Object[] { 	"Can not execute method '" + 
								actionClass.getName() + "." + 
								action.getActionName() + "(" + 
								oldData.getClass().getSimpleName() + "," + 
								newData.getClass().getSimpleName() + ", EventInfo," + 
								transitionInfo.getClass() + ", HashMap)'." } );
			} catch (InvocationTargetException e) {
				
				Throwable	throwable;
				String errorCode = "";
				String errorMessage = "";				
				
				// The target exception is what the action method itself threw; the
				// InvocationTargetException only wraps it.
				throwable	= e.getTargetException();
				// Localized exceptions keep their error code, and the message gains the method
				// description; e.g. code "E1" with message "bad" becomes "E1: Can not execute
				// method '...'.Reason : bad".
				if( throwable instanceof LocalizedException){
					LocalizedException	localException	= LocalizedException.class.cast( throwable );
					errorCode = localException.getErrorCode();
					errorMessage = localException.getLocalizedMessage();
					errorMessage = String.format( "%s: Can not execute method '" + 
								actionClass.getName() + "." + 
								action.getActionName() + "(" + 
								oldData.getClass().getSimpleName() + "," + 
								newData.getClass().getSimpleName() + ", EventInfo," + 
								transitionInfo.getClass() + ", HashMap)'."	+ "Reason : %s", errorCode , errorMessage);
					
					// Each known signal type is rethrown as a new instance of the same type, so
					// callers can still catch the specific signal they expect.
					if( throwable instanceof FrameworkErrorSignal ){
						throw new FrameworkErrorSignal( errorCode , errorMessage , throwable );
					} else if( throwable instanceof InvalidStateTransitionSignal ){
						throw new InvalidStateTransitionSignal( errorCode , errorMessage , throwable );
					} else if( throwable instanceof DuplicateNameSignal  ){
						throw new DuplicateNameSignal( errorCode , errorMessage , throwable );
					} else if( throwable instanceof NotFoundSignal ){
						throw new NotFoundSignal( errorCode , errorMessage , throwable );
					}
						
				}
				// Reached for non-localized exceptions and for localized ones outside the four
				// signal types; the code is then "InvocationTargetException" and the original is
				// reachable through the cause chain.
				throw new FrameworkErrorSignal( e.getClass().getSimpleName(), 
						e,
						new Object[] {	"Can not execute method '" + 
									actionClass.getName() + "." + 
									action.getActionName() + "(" + 
									oldData.getClass().getSimpleName() + "," + 
									newData.getClass().getSimpleName() + ", EventInfo," + 
									transitionInfo.getClass() + ", HashMap)'." } );
			} catch (NoSuchMethodException e) {
				// Only a missing exact-signature method leads here; an action that was found but
				// failed is never retried with this generic signature.
				try {
					// The generic signature accepts any DataInfo and TransitionInfo, so one method
					// can serve several data classes.
					method	= actionClass.getMethod( 
							action.getActionName(),
							DataInfo.class,
							DataInfo.class,
							EventInfo.class,
							TransitionInfo.class,
							HashMap.class );
					// Arguments are the same objects as in the first attempt; invoke only checks
					// that they are assignable to the declared base types.
					method.invoke( beanInstance,
								oldData,
								newData,
								eventInfo,
								transitionInfo,
								validationList );					
				} catch (IllegalArgumentException e1) {
					throw new FrameworkErrorSignal( "IllegalArgumentException",
							e1,
							new Object[] { 	"Can not execute method '" + 
									actionClass.getName() + "." + 
									action.getActionName() + "(" + 
									oldData.getClass().getSimpleName() + "," + 
									newData.getClass().getSimpleName() + ", EventInfo," + 
									transitionInfo.getClass() + ", HashMap)'." } );					
				} catch (IllegalAccessException e1) {
					throw new FrameworkErrorSignal( "IllegalAccessException",
							e1,
							new Object[] { 	"Can not execute method '" + 
									actionClass.getName() + "." + 
									action.getActionName() + "(" + 
									oldData.getClass().getSimpleName() + "," + 
									newData.getClass().getSimpleName() + ", EventInfo," + 
									transitionInfo.getClass() + ", HashMap)'." } );
				} catch (InvocationTargetException e1) {
					
					Throwable	throwable;
					String errorCode = "";
					String errorMessage = "";				

					// Same unwrapping as the exact-signature branch, so an action's signal is
					// reported alike whichever signature matched.
					throwable	= e1.getTargetException();
					if( throwable instanceof LocalizedException){
						LocalizedException	localException	= LocalizedException.class.cast( throwable );
						errorCode = localException.getErrorCode();
						errorMessage = localException.getLocalizedMessage();
						errorMessage = String.format( "%s: Can not execute method '" + 
									actionClass.getName() + "." + 
									action.getActionName() + "(" + 
									oldData.getClass().getSimpleName() + "," + 
									newData.getClass().getSimpleName() + ", EventInfo," + 
									transitionInfo.getClass() + ", HashMap)'."	+ "Reason : %s", errorCode , errorMessage);

						// Type-preserving rethrow mirrors the first branch; keep both in step when
						// adding a new signal type.
						if( throwable instanceof FrameworkErrorSignal ){
							throw new FrameworkErrorSignal( errorCode , errorMessage , throwable );
						} else if( throwable instanceof InvalidStateTransitionSignal ){
							throw new InvalidStateTransitionSignal( errorCode , errorMessage , throwable );
						} else if( throwable instanceof DuplicateNameSignal  ){
							throw new DuplicateNameSignal( errorCode , errorMessage , throwable );
						} else if( throwable instanceof NotFoundSignal ){
							throw new NotFoundSignal( errorCode , errorMessage , throwable );
						}
							
					}
					throw new FrameworkErrorSignal( e1.getClass().getSimpleName(), 
							e1,
							new Object[] {	"Can not execute method '" + 
										actionClass.getName() + "." + 
										action.getActionName() + "(" + 
										oldData.getClass().getSimpleName() + "," + 
										newData.getClass().getSimpleName() + ", EventInfo," + 
										transitionInfo.getClass() + ", HashMap)'." } );
				} catch (NoSuchMethodException e1) {
					// Neither signature exists on the class, so the configured action name or its
					// parameter list does not match the bean's public methods.
					throw new FrameworkErrorSignal( "UnexpectedException",
							e1,
							new Object[] { 	"Can not found method '" + 
									actionClass.getName() + "." + 
									action.getActionName() + "(" + 
									oldData.getClass().getSimpleName() + "," + 
									newData.getClass().getSimpleName() + ", EventInfo," + 
									transitionInfo.getClass() + ", HashMap)'." } );					
				}
			}
		}
	}

	/**
	 * Batch variant: the same container lookup, fallback and per-action loop, but whole arrays are
	 * passed to each action in one call.
	 */
	private void ExecuteForBatch(
			ActionTypeEnum actionType,
			String moduleName,
			String operationName,
			DATA[] oldDataList,
			DATA[] newDataList,
			EventInfo eventInfo,
			INFO[] transitionInfoArray )
		throws NotFoundSignal, DuplicateNameSignal, InvalidStateTransitionSignal,
			FrameworkErrorSignal
	{
		List< ActionFormat > actionList;
		Class actionClass;
		Method method;
		Object beanInstance;
		ActionContainer container;
		HashMap< String, ValidationFormat > validationList;
		// A file must be registered under the enum name used here, as in the single-item path.
		container	= this.actionContainers.get( actionType.toString() );
		actionList	= container.getActionFormats(moduleName, operationName );
		validationList	= container.getValidationFormats(moduleName, operationName );
		// Both null and empty count as missing; with no actions anywhere the method returns and
		// the arrays are left as passed.
		if( actionList == null
		|| actionList.size() == 0 )
		{
			logger.info(String.format("Get DefaultActionContainer's Actions For ActionType[%s], moduleName[%s], operationName[%s]",actionType,moduleName,operationName));
			actionList			= this.defaultActionContainer.getActionFormats(moduleName, operationName );
			if( actionList == null
			|| actionList.size() == 0 )
			{
				logger.warn(String.format("[Warn] Action is null ( ActionType[%s], moduleName[%s], operationName[%s]",actionType,moduleName,operationName));
				return;
			}
		}
		// Missing validations only log; actions still run with whatever map, possibly null, was
		// found.
		if( validationList == null
		|| validationList.size() == 0 )
		{
			logger.info(String.format("Get DefaultActionContainer's Validations For ActionType[%s], moduleName[%s], operationName[%s]",actionType,moduleName,operationName));
			validationList			= this.defaultActionContainer.getValidationFormats(moduleName, operationName );
			if( validationList == null
			|| validationList.size() == 0 )
			{
				logger.warn(String.format("[Warn] validationList is null ( ActionType[%s], moduleName[%s], operationName[%s]",actionType,moduleName,operationName));
			}
		}
		// Each enabled action receives the full arrays once; there is no per-element loop here.
		for ( ActionFormat action : actionList )
		{
			if( !action.isDoAction() )
			{
				continue;
			}
			// Shares the class cache with the other execute paths, so a class loaded by any of
			// them is reused here.
			actionClass	= this.classFactory.get( action.getClassName() );
			if( actionClass == null )
			{
				try {
					actionClass	= Class.forName( action.getClassName() );
					this.classFactory.put( action.getClassName() , actionClass );
				} catch (ClassNotFoundException ce) {
					logger.warn(String.format("Fail to find Class for Action (moduleName[%s],ActionName[%s],ClassName[%s]",moduleName,action.getActionName(),action.getClassName()));
					// Only this action is skipped; the remaining ones still run on the same
					// arrays.
					continue;
				}				
			}

			// Same single-bean-per-type rule as the single-item path.
			beanInstance	= this.ac.getBean( actionClass );
			try {
			    // Array classes are matched exactly, e.g. a UserData[] argument needs a UserData[]
			    // parameter; the runtime class is the array's created type, not the declared
			    // generic type.
			    method	= actionClass.getMethod( 
			    		action.getActionName(),
			    		oldDataList.getClass(),
			    		newDataList.getClass(),
			    		EventInfo.class,
			    		transitionInfoArray.getClass(),
			    		HashMap.class );
			    // The arrays are passed as references, so an action's writes into newDataList are
			    // visible in what the public method returns.
			    method.invoke( beanInstance,
			    			oldDataList,
			    			newDataList,
			    			eventInfo,
			    			transitionInfoArray,
			    			validationList );
			} catch (IllegalArgumentException e) {
				throw new FrameworkErrorSignal( "IllegalArgumentException",
						e,
						new Object[] { "Can not execute method '" + 
								actionClass.getName() + "." + 
								action.getActionName() + "(" + 
								oldDataList.getClass() + "," + 
								newDataList.getClass() + "," + 
								EventInfo.class + "," + 
								transitionInfoArray.getClass() + 
								", HashMap)'." } );				
			} catch (IllegalAccessException e) {
				throw new FrameworkErrorSignal( "IllegalAccessException",
						e,
						new Object[] { "Can not execute method '" + 
								actionClass.getName() + "." + 
								action.getActionName() + "(" + 
								oldDataList.getClass() + "," + 
								newDataList.getClass() + "," + 
								EventInfo.class + "," + 
								transitionInfoArray.getClass() + 
								", HashMap)'." } );				
			} catch (InvocationTargetException e) {
				// Unlike the single-item path, a failing action's exception is never unwrapped;
				// every failure surfaces as a FrameworkErrorSignal with code
				// "InvocationTargetException".
				throw new FrameworkErrorSignal( "InvocationTargetException",
						e,
						new Object[] { "Can not execute method '" + 
								actionClass.getName() + "." + 
								action.getActionName() + "(" + 
								oldDataList.getClass() + "," + 
								newDataList.getClass() + "," + 
								EventInfo.class + "," + 
								transitionInfoArray.getClass() + 
								", HashMap)'." } );				
			} catch (NoSuchMethodException e) {
				// Fallback to the generic array signature; array covariance lets a UserData[]
				// argument be passed where DataInfo[] is declared.
				try {
					method	= actionClass.getMethod( 
							action.getActionName(),
							DataInfo[].class,
							DataInfo[].class,
							EventInfo.class,
							TransitionInfo[].class,
							HashMap.class );
					method.invoke( beanInstance,
								oldDataList,
								newDataList,
								eventInfo,
								transitionInfoArray,
								validationList );
				} catch (IllegalArgumentException e1) {
					throw new FrameworkErrorSignal( "IllegalArgumentException",
							e1,
							new Object[] { "Can not execute method '" + 
									actionClass.getName() + "." + 
									action.getActionName() + "(" + 
									oldDataList.getClass() + "," + 
									newDataList.getClass() + "," + 
									EventInfo.class + "," + 
									transitionInfoArray.getClass() + 
									", HashMap)'." } );				
				} catch (IllegalAccessException e1) {
					throw new FrameworkErrorSignal( "IllegalAccessException",
							e1,
							new Object[] { "Can not execute method '" + 
									actionClass.getName() + "." + 
									action.getActionName() + "(" + 
									oldDataList.getClass() + "," + 
									newDataList.getClass() + "," + 
									EventInfo.class + "," + 
									transitionInfoArray.getClass() + 
									", HashMap)'." } );				
				} catch (InvocationTargetException e1) {
					// The action's own signal type is lost here too, so callers of the batch path
					// only ever receive FrameworkErrorSignal from a failing action.
					throw new FrameworkErrorSignal( "InvocationTargetException",
							e1,
							new Object[] { "Can not execute method '" + 
									actionClass.getName() + "." + 
									action.getActionName() + "(" + 
									oldDataList.getClass() + "," + 
									newDataList.getClass() + "," + 
									EventInfo.class + "," + 
									transitionInfoArray.getClass() + 
									", HashMap)'." } );				
				} catch (NoSuchMethodException e1) {
					// Raised only when both the exact and the generic array signatures are absent.
					throw new FrameworkErrorSignal( "UnexpectedException",
							e1,
							new Object[] { "Can not found method '" + 
									actionClass.getName() + "." + 
									action.getActionName() + "(" + 
									oldDataList.getClass() + "," + 
									newDataList.getClass() + "," + 
									EventInfo.class + "," + 
									transitionInfoArray.getClass() + 
									", HashMap)'." } );				
				}				
			}
		}
	}

	/**
	 * Update variant: actions get the old data array, one transition info and a PersistentClass
	 * instead of a new data array, so they work through that object rather than per-item new data.
	 */
	private void ExecuteUpdateAtOnce( ActionTypeEnum actionType,
			String moduleName,
			String operationName,
			DATA[] oldDataList,
			EventInfo eventInfo,
			INFO transitionInfo,
			PersistentClass persistentClass )
		throws NotFoundSignal, DuplicateNameSignal, InvalidStateTransitionSignal,
			FrameworkErrorSignal
	{
		List< ActionFormat > actionList;
		Class actionClass;
		Method method;
		Object beanInstance;
		ActionContainer container;
		HashMap< String, ValidationFormat > validationList;
		// Same lookup by enum name as the other execute paths.
		container	= this.actionContainers.get( actionType.toString() );
		actionList	= container.getActionFormats(moduleName, operationName );
		validationList	= container.getValidationFormats(moduleName, operationName );
		// A null or empty list triggers the default-container fallback, and no actions anywhere
		// means an early return.
		if( actionList == null
		|| actionList.size() == 0 )
		{
			logger.info(String.format("Get DefaultActionContainer's Actions For ActionType[%s], moduleName[%s], operationName[%s]",actionType,moduleName,operationName));
			actionList			= this.defaultActionContainer.getActionFormats(moduleName, operationName );
			if( actionList == null
			|| actionList.size() == 0 )
			{
				logger.warn(String.format("[Warn] Action is null ( ActionType[%s], moduleName[%s], operationName[%s]",actionType,moduleName,operationName));
				return;
			}
		}
		// Missing validations only log, as in the other paths.
		if( validationList == null
		|| validationList.size() == 0 )
		{
			logger.info(String.format("Get DefaultActionContainer's Validations For ActionType[%s], moduleName[%s], operationName[%s]",actionType,moduleName,operationName));
			validationList			= this.defaultActionContainer.getValidationFormats(moduleName, operationName );
			if( validationList == null
			|| validationList.size() == 0 )
			{
				logger.warn(String.format("[Warn] validationList is null ( ActionType[%s], moduleName[%s], operationName[%s]",actionType,moduleName,operationName));
			}
		}
		// Actions share the same persistentClass object in list order, so later actions see
		// earlier changes to it.
		for ( ActionFormat action : actionList )
		{
			if( !action.isDoAction() )
			{
				continue;
			}
			actionClass	= this.classFactory.get( action.getClassName() );
			if( actionClass == null )
			{
				try {
					actionClass	= Class.forName( action.getClassName() );
					this.classFactory.put( action.getClassName() , actionClass );
				} catch (ClassNotFoundException ce) {
					logger.warn(String.format("Fail to find Class for Action (moduleName[%s],ActionName[%s],ClassName[%s]",moduleName,action.getActionName(),action.getClassName()));
					continue;
				}				
			}

			// The bean is fetched by class for every action on every call; only the Class object
			// is cached.
			beanInstance	= this.ac.getBean( actionClass );
			try {
			    // Only the data array and transition info use runtime classes; PersistentClass and
			    // HashMap must be declared exactly as those types.
			    method	= actionClass.getMethod( 
			    		action.getActionName(),
			    		oldDataList.getClass(),
			    		EventInfo.class,
			    		transitionInfo.getClass(),
						PersistentClass.class,
			    		HashMap.class );
			    // Argument order here must match the parameter order of the lookup above, or
			    // invoke fails with IllegalArgumentException.
			    method.invoke( beanInstance,
			    			oldDataList,
			    			eventInfo,
			    			transitionInfo,
					 		persistentClass,
			    			validationList );
			} catch (IllegalArgumentException e) {
				throw new FrameworkErrorSignal( "IllegalArgumentException",
						e,
						new Object[] { "Can not execute method '" + 
								actionClass.getName() + "." + 
								action.getActionName() + "(" + 
								oldDataList.getClass() + "," + 
								EventInfo.class + "," + 
								transitionInfo.getClass() + "," +
								PersistentClass.class +
								", HashMap)'." } );				
			} catch (IllegalAccessException e) {
				throw new FrameworkErrorSignal( "IllegalAccessException",
						e,
						new Object[] { "Can not execute method '" + 
								actionClass.getName() + "." + 
								action.getActionName() + "(" + 
								oldDataList.getClass() + "," + 
								EventInfo.class + "," + 
								transitionInfo.getClass() + "," +
								PersistentClass.class +
								", HashMap)'." } );				
			} catch (InvocationTargetException e) {
				// As in the batch path, a failing action is always reported as
				// FrameworkErrorSignal without unwrapping its own signal.
				throw new FrameworkErrorSignal( "InvocationTargetException",
						e,
						new Object[] { "Can not execute method '" + 
								actionClass.getName() + "." + 
								action.getActionName() + "(" + 
								oldDataList.getClass() + "," + 
								EventInfo.class + "," + 
								transitionInfo.getClass() + "," +
								PersistentClass.class +
								", HashMap)'." } );				
			} catch (NoSuchMethodException e) {
				try {
					// Generic fallback uses an array of DataInfo but a single TransitionInfo,
					// matching the one transition object this path receives.
					method	= actionClass.getMethod( 
							action.getActionName(),
							DataInfo[].class,
							EventInfo.class,
							TransitionInfo.class,
							PersistentClass.class,
							HashMap.class );
					method.invoke( beanInstance,
								oldDataList,
								eventInfo,
								transitionInfo,
								persistentClass,
								validationList );
				} catch (IllegalArgumentException e1) {
					throw new FrameworkErrorSignal( "IllegalArgumentException",
							e1,
							new Object[] { "Can not execute method '" + 
									actionClass.getName() + "." + 
									action.getActionName() + "(" + 
									oldDataList.getClass() + "," + 
									EventInfo.class + "," + 
									transitionInfo.getClass() + "," +
									PersistentClass.class +
									", HashMap)'." } );				
				} catch (IllegalAccessException e1) {
					throw new FrameworkErrorSignal( "IllegalAccessException",
							e1,
							new Object[] { "Can not execute method '" + 
									actionClass.getName() + "." + 
									action.getActionName() + "(" + 
									oldDataList.getClass() + "," + 
									EventInfo.class + "," + 
									transitionInfo.getClass() + "," +
									PersistentClass.class +
									", HashMap)'." } );				
				} catch (InvocationTargetException e1) {
					throw new FrameworkErrorSignal( "InvocationTargetException",
							e1,
							new Object[] { "Can not execute method '" + 
									actionClass.getName() + "." + 
									action.getActionName() + "(" + 
									oldDataList.getClass() + "," + 
									EventInfo.class + "," + 
									transitionInfo.getClass() + "," +
									PersistentClass.class +
									", HashMap)'." } );				
				} catch (NoSuchMethodException e1) {
					// Reached when the bean has neither signature under the configured action
					// name.
					throw new FrameworkErrorSignal( "UnexpectedException",
							e1,
							new Object[] { "Can not found method '" + 
									actionClass.getName() + "." + 
									action.getActionName() + "(" + 
									oldDataList.getClass() + "," + 
									EventInfo.class + "," + 
									transitionInfo.getClass() + "," +
									PersistentClass.class +
									", HashMap)'." } );				
				}				
			}
		}
	}
	
	/**
	 *
	 * ExecuteOneAction
	 *
	 * @param moduleName
	 * @param operationName
	 * @param actionFormat
	 * @param validationList
	 * @param oldData
	 * @param newData
	 * @param eventInfo
	 * @param transitionInfo
	 * @throws FrameworkErrorSignal
	 * @throws NotFoundSignal
	 */
	public void ExecuteOneAction(
			String moduleName, 
			String operationName,
			ActionFormat actionFormat,
			HashMap< String, ValidationFormat > validationList,
			DATA oldData,
			DATA newData,
			EventInfo eventInfo,
			INFO transitionInfo )
	throws NotFoundSignal, FrameworkErrorSignal
	{
		// Runs one caller-supplied action with caller-supplied validations; no container is
		// consulted and no default fallback applies.
		Class actionClass;
		Method method;
		Object beanInstance;
			// A disabled action returns silently, just as the loops skip it.
			if( !actionFormat.isDoAction() )
			{
				return;
			}
			// Uses the shared class cache, so classes loaded by the execute loops are reused here
			// and the other way round.
			actionClass	= this.classFactory.get( actionFormat.getClassName() );
			if( actionClass == null )
			{
				try {
					actionClass	= Class.forName( actionFormat.getClassName() );
					this.classFactory.put( actionFormat.getClassName() , actionClass );
				} catch (ClassNotFoundException ce) {
					logger.warn(String.format("Fail to find Class for Action (moduleName[%s],operationName[%s], ActionName[%s]",moduleName, operationName, actionFormat.getActionName()));
					// A missing class only logs and returns, so the caller cannot tell from the
					// result whether the action ran.
					return;
				}				
			}

			// Requires exactly one bean of the class in the context; a BeansException propagates
			// uncaught.
			beanInstance	= this.ac.getBean( actionClass );
			try {
				// Same exact-then-generic lookup as Execute; a null data or transition argument
				// fails on getClass before any lookup.
				method	= actionClass.getMethod( 
						actionFormat.getActionName(),
						oldData.getClass(),
						newData.getClass(),
						EventInfo.class,
						transitionInfo.getClass(),
						HashMap.class );
				method.invoke( beanInstance,
							oldData,
							newData,
							eventInfo,
							transitionInfo,
							validationList );
			} catch (IllegalArgumentException e) {
				throw new FrameworkErrorSignal( "IllegalArgumentException",
						e,
						new Object[] { 	"Can not execute method '" + 
								actionClass.getName() + "." + 
								actionFormat.getActionName() + "(" + 
								oldData.getClass() + "," + 
								newData.getClass() + "," + 
								EventInfo.class + "," + 
								transitionInfo.getClass() + ")'." } );
			} catch (IllegalAccessException e) {
				throw new FrameworkErrorSignal( "IllegalAccessException",
						e,
						new Object[] { 	"Can not execute method '" + 
								actionClass.getName() + "." + 
								actionFormat.getActionName() + "(" + 
								oldData.getClass() + "," + 
								newData.getClass() + "," + 
								EventInfo.class + "," + 
								transitionInfo.getClass() + ")'." } );				
			} catch (InvocationTargetException e) {
				// Unlike Execute, the action's own signal is not unwrapped; callers only ever see
				// FrameworkErrorSignal from a failing action.
				throw new FrameworkErrorSignal( "InvocationTargetException",
						e,
						new Object[] { 	"Can not execute method '" + 
								actionClass.getName() + "." + 
								actionFormat.getActionName() + "(" + 
								oldData.getClass() + "," + 
								newData.getClass() + "," + 
								EventInfo.class + "," + 
								transitionInfo.getClass() + ")'." } );				
			} catch (NoSuchMethodException e) {
				try {
					// Generic fallback for actions declared against the base types.
					method	= actionClass.getMethod( 
							actionFormat.getActionName(),
							DataInfo.class,
							DataInfo.class,
							EventInfo.class,
							TransitionInfo.class,
							HashMap.class );
					method.invoke( beanInstance,
								oldData,
								newData,
								eventInfo,
								transitionInfo,
								validationList );					
				} catch (IllegalArgumentException e1) {
					throw new FrameworkErrorSignal( "IllegalArgumentException",
							e1,
							new Object[] { 	"Can not execute method '" + 
									actionClass.getName() + "." + 
									actionFormat.getActionName() + "(" + 
									oldData.getClass() + "," + 
									newData.getClass() + "," + 
									EventInfo.class + "," + 
									transitionInfo.getClass() + ")'." } );					
				} catch (IllegalAccessException e1) {
					throw new FrameworkErrorSignal( "IllegalAccessException",
							e1,
							new Object[] { 	"Can not execute method '" + 
									actionClass.getName() + "." + 
									actionFormat.getActionName() + "(" + 
									oldData.getClass() + "," + 
									newData.getClass() + "," + 
									EventInfo.class + "," + 
									transitionInfo.getClass() + ")'." } );				
				} catch (InvocationTargetException e1) {
					throw new FrameworkErrorSignal( "InvocationTargetException",
							e1,
							new Object[] { 	"Can not execute method '" + 
									actionClass.getName() + "." + 
									actionFormat.getActionName() + "(" + 
									oldData.getClass() + "," + 
									newData.getClass() + "," + 
									EventInfo.class + "," + 
									transitionInfo.getClass() + ")'." } );				
				} catch (NoSuchMethodException e1) {
					// Both signatures are missing for the configured action name.
					throw new FrameworkErrorSignal( "UnexpectedException",
							e1,
							new Object[] { 	"Can not found method '" + 
									actionClass.getName() + "." + 
									actionFormat.getActionName() + "(" + 
									oldData.getClass() + "," + 
									newData.getClass() + "," + 
									EventInfo.class + "," + 
									transitionInfo.getClass() + ")'." } );			
				}
			}
	}

	/**
	 *
	 * getActionLists
	 *
	 * @param actionTypeName
	 * @param moduleName
	 * @param operationName
	 * @return
	 */
	public ActionFormatAdditionalInfo getActionLists(
			String actionTypeName,
			String moduleName, 
			String operationName )
	{
		// Public entry point that lets callers inspect, without running, the actions and
		// validations an execute call would use.
		return this.getActionLists(ActionContainerManager.getActionType(actionTypeName), moduleName, operationName);
	}

	
	/**
	 * Read-only lookup mirroring the execute paths, with one difference: only a null list triggers
	 * the fallback here.
	 */
	private ActionFormatAdditionalInfo getActionLists(
			ActionTypeEnum actionType,
			String moduleName, 
			String operationName )
	{
		List< ActionFormat > actionList;
		ActionContainer container;
		HashMap< String, ValidationFormat > validationList;
		// Same container key rule as the execute paths; an unregistered type gives a null
		// container.
		container	= this.actionContainers.get( actionType.toString() );
		actionList	= container.getActionFormats(moduleName, operationName );
		validationList	= container.getValidationFormats(moduleName, operationName );
		/* in this case, not an error: fall back to the default container */
		if( actionList == null )
		{
			logger.info(String.format("Get DefaultActionContainer's Actions For ActionType[%s], moduleName[%s], operationName[%s]",actionType,moduleName,operationName));
			// An empty list from the typed container is kept as it is, whereas the execute paths
			// would fall back on it; either part of the result may still be null.
			actionList	= this.defaultActionContainer.getActionFormats(moduleName, operationName );
		}
		if( validationList == null )
		{
			logger.info(String.format("Get DefaultActionContainer's Validations For ActionType[%s], moduleName[%s], operationName[%s]",actionType,moduleName,operationName));
			validationList	= this.defaultActionContainer.getValidationFormats(moduleName, operationName );
		}
		// Both parts are handed over together, so a caller can pass them on to ExecuteOneAction
		// one action at a time.
		return new ActionFormatAdditionalInfo( actionList, validationList );
	}

	public HashMap< String, String > getBehaviorFileList() {
		// Alias of getActionFileList; both names read and write the same map field.
		return this.getActionFileList();
	}

	public void setBehaviorFileList(
			HashMap< String, String > behaviorFileList ) {
		// Setting either alias replaces the map initialize iterates over, so it must happen before
		// initialize.
		this.setActionFileList( behaviorFileList );
	}

	public HashMap< String, String > getActionFileList() {
		return actionFileList;
	}

	public void setActionFileList(HashMap< String, String > actionFileList) {
		// The map is stored by reference, so later changes by the caller are seen by a following
		// initialize.
		this.actionFileList = actionFileList;
	}

	/**
	 * ActionType Enum
	 */
	public enum ActionTypeEnum {
		/**
		 * Constant names double as keys into actionContainers and must match the keys in the
		 * action file map.
		 */
		action_default, action_exceptAction, action_glass, action_noneHistory, action_forBatch
	} 
	
	/**
	 * 
	 * getActionType
	 *
	 * @param actionType
	 * @return
	 */
	public static ActionTypeEnum getActionType( String actionType )
	{
		// Null or empty selects the default type, so callers may omit the type name.
		if( StringUtils.isEmpty( actionType ) )
		{
			return ActionTypeEnum.action_default;
		}
		// Matching ignores case, e.g. "ACTION_GLASS" gives action_glass, but a partial name such
		// as "glass" matches nothing.
		if( actionType.equalsIgnoreCase( ActionTypeEnum.action_default.toString() ) )
		{
			return ActionTypeEnum.action_default;
		}
		if( actionType.equalsIgnoreCase( ActionTypeEnum.action_exceptAction.toString() ) )
		{
			return ActionTypeEnum.action_exceptAction;
		}
		if( actionType.equalsIgnoreCase( ActionTypeEnum.action_glass.toString() ) )
		{
			return ActionTypeEnum.action_glass;
		}
		if( actionType.equalsIgnoreCase( ActionTypeEnum.action_noneHistory.toString() ) )
		{
			return ActionTypeEnum.action_noneHistory;
		}
		if( actionType.equalsIgnoreCase( ActionTypeEnum.action_forBatch.toString() ) )
		{
			return ActionTypeEnum.action_forBatch;
		}
		// Unknown names also fall back to action_default rather than failing, so a misspelled type
		// silently runs the default container's actions.
		return ActionTypeEnum.action_default;
	}

	/**
	 * @return the actionContainers
	 */
	public HashMap< String, ActionContainer > getActionContainers() {
		// Returns the live map, not a copy; changes made through it affect later lookups by every
		// execute path.
		return this.actionContainers;
	}
}
