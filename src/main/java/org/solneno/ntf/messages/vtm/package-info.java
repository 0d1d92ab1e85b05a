/**
 * Elements of this package default to the VtM notification namespace and are namespace-qualified.
 */
@XmlSchema(namespace = "urn:bsc:vtm:notification-message:1.0", elementFormDefault = XmlNsForm.QUALIFIED)
package org.solneno.ntf.messages.vtm;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
