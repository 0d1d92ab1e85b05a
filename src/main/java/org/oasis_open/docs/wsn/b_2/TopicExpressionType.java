package org.oasis_open.docs.wsn.b_2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TopicExpressionType complex type: a query expression over topics, such as
 * "tns:JobState" in the Full or Concrete dialect, whose prefix is declared through one of the
 * other attributes.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TopicExpressionType")
public class TopicExpressionType extends QueryExpressionType {

}
