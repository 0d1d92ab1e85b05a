/**
 * Elements of this package default to the extensions namespace and are written
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://schemas.brabelia.org/ntf/2011/04/extensions", elementFormDefault = XmlNsForm.QUALIFIED)
package org.brabelia.schemas.ntf._2011._04.extensions;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
