/*
 * Builds a port logged in with the first two arguments, prints the synchronous executePL answer
 * for the remaining six, then sends the same call asynchronously without waiting for it.
 */
package stpa.services;

import weblogic.wsee.async.AsyncPreCallContext;

// Arguments: user password codi_log codi_sistema usr codi_rip_usr codi_pl param_log
public class LanzaPLExample
{
  public static void main(String[] args)
    throws Exception
  {
    LanzaPL_PortType port = new LanzaPL_Service_Impl().getLanzaPLSoapPort(args[0], args[1]);
    System.out.println(port.executePL(args[2], args[3], args[4], args[5], args[6], args[7]));
    port.executePLAsync(new AsyncPreCallContext(), args[2], args[3], args[4], args[5], args[6], args[7]);
    System.out.println("executePLAsync sent");
  }
}
