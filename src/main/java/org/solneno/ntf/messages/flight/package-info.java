/**
 * Puts this package's XML elements, local ones included, in the flight namespace.
 */
@XmlSchema(namespace = "flight:notification-message:1.0", elementFormDefault = XmlNsForm.QUALIFIED)
package org.solneno.ntf.messages.flight;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
