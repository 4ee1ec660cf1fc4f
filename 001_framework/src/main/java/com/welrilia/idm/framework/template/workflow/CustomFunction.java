package com.welrilia.idm.framework.template.workflow;

import com.welrilia.idm.flowpackage.expression.ExtendedFunction;

import java.util.List;

import org.jaxen.Context;
import org.jaxen.Function;
import org.jaxen.FunctionCallException;
import org.jaxen.XPathFunctionContext;
import org.springframework.beans.BeanWrapperImpl;

/**
 * XPath 엔진을 이용한 동적 함수로 인스턴스를 생성하거나,
 * 객체를 생성하여 동적으로 멤버값을 수정할 때 사용된다.
 * 
 * <pre>
 * newInstance(className) : 지정한 클래스의 인스턴스를 생성한다.
 * setV(object, property, value) : 객체의 속성에 값을 설정하고 해당 객체를 반환한다.
 * </pre>
 */
public class CustomFunction extends ExtendedFunction {
	/**
	 * A null namespace URI lets XPath expressions call newInstance and setV without a prefix.
	 */
	public void registerFunctions(XPathFunctionContext functionContext) {
		functionContext.registerFunction(null, "newInstance", new NewInstance());
		functionContext.registerFunction(null, "setV", new SetV());
	}
	
	/**
	 * 해당 String path에 명시된 class를 객체화한다.
	 *
	 */
	private class NewInstance implements Function {
		public Object call(Context c, List list) throws FunctionCallException {
			try {
				// The first argument's text must be a fully qualified class name with an
				// accessible no-arg constructor. Any failure is wrapped in FunctionCallException.
				return Class.forName(list.get(0).toString()).newInstance();
			} catch (Exception e) {
				throw new FunctionCallException(e);
			}
		}
	}

	/**
	 * 해당 객체를 argment 설정에 따라 객체안에 객체나 map에 값을 넣는다.
	 *
	 */
	private class SetV implements Function {
		//Vo Setting
		public Object call(Context c, List list) throws FunctionCallException {
			// Arguments are object, property path and value. Fewer than three throws
			// IndexOutOfBoundsException.
			Object v = list.get(0);
  			BeanWrapperImpl mutator = new BeanWrapperImpl(v);
    	    // BeanWrapperImpl accepts nested paths such as "a.b" and keyed paths such as
    	    // "map[key]". Conversion errors surface as unchecked BeansException.
    	    mutator.setPropertyValue((String) list.get(1), list.get(2));
  			// Returns the same object so setV calls can be nested.
  			return v;
		}
	}
}
