/**
 * QUALIFIED places local elements such as Topic and Message in the WS-BaseNotification namespace.
 */
@XmlSchema(namespace = "http://docs.oasis-open.org/wsn/b-2", elementFormDefault = XmlNsForm.QUALIFIED)
package org.oasis_open.docs.wsn.b_2;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
