/**
 * QUALIFIED places the fault elements in the WS-BaseFaults namespace.
 */
@XmlSchema(namespace = "http://docs.oasis-open.org/wsrf/bf-2", elementFormDefault = XmlNsForm.QUALIFIED)
package org.oasis_open.docs.wsrf.bf_2;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
