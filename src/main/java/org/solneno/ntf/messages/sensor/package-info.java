/**
 * Qualifies every element this package binds, local ones too, with the sensor namespace.
 */
@XmlSchema(namespace = "es:tid:sensor:notification-topic:1.0", elementFormDefault = XmlNsForm.QUALIFIED)
package org.solneno.ntf.messages.sensor;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
