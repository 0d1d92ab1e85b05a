/**
 * Qualifies this package's elements with the notification message namespace by default.
 */
@XmlSchema(namespace = "http://schemas.brabelia.org/comp/2011/04/notification/message", elementFormDefault = XmlNsForm.QUALIFIED)
package org.solneno.comp.notification;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
