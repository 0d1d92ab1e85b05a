package org.oasis_open.docs.wsrf.bf_2;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for the org.oasis_open.docs.wsrf.bf_2 package.
 */
@XmlRegistry
public class ObjectFactory {

	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link BaseFaultType }
	 * 
	 */
	public BaseFaultType createBaseFaultType() {
		return new BaseFaultType();
	}

}
