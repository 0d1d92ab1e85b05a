/**
 * Puts this package's XML elements, local ones included, in the SLA namespace.
 */
@XmlSchema(namespace = "sla:notification-message:1.0", elementFormDefault = XmlNsForm.QUALIFIED)
package org.solneno.ntf.messages.sla;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
