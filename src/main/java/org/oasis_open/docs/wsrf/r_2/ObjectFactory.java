package org.oasis_open.docs.wsrf.r_2;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry of the org.oasis_open.docs.wsrf.r_2 package, named in @XmlSeeAlso so the package's
 * classes join the JAXB context.
 */
@XmlRegistry
public class ObjectFactory {

	public ObjectFactory() {
	}

}
