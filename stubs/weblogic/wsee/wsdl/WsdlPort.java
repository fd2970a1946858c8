// Stand-in of WebLogic's WSDL port, written from this project's callers.
package weblogic.wsee.wsdl;

import javax.xml.namespace.QName;

public class WsdlPort
{
  private final QName name;

  public WsdlPort(QName name)
  {
    this.name = name;
  }

  public QName getName()
  {
    return name;
  }
}
