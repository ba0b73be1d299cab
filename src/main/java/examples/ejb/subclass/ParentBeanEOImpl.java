/*
 * Serves remote calls to Parent's business methods. Each method reads the caller's transaction,
 * looks up the method's info by its signature text, gets the bean context from preInvoke, calls
 * the ParentBean held by that context, and always finishes with postInvoke, which receives any
 * throwable raised on the way. The home is kept typed as ParentBeanHomeImpl. remove passes the
 * container the info looked up under ejbRemove().
 */
package examples.ejb.subclass;

/**
 *
 * Stateless EJBObject for the remote interface examples.ejb.subclass.Parent;
 * each business method is delegated to the examples.ejb.subclass.ParentBean
 * instance inside preInvoke/postInvoke.
 *
 **/
public class ParentBeanEOImpl extends weblogic.ejb.internal.StatelessEJBObject
    implements examples.ejb.subclass.Parent, weblogic.ejb.internal.MethodConstants
{


    /**
     * Set by the home-taking constructor or by setEJBHome; both cast, so a home of any other class
     * fails with ClassCastException.
     */
    private examples.ejb.subclass.ParentBeanHomeImpl home;

    /**
     * Leaves home null until setEJBHome is called.
     */
    public ParentBeanEOImpl() {
        super();
    }

    public ParentBeanEOImpl(weblogic.ejb.internal.EJBHomeImpl homeImpl)
        throws Exception
    {
        super(homeImpl);
        home = (examples.ejb.subclass.ParentBeanHomeImpl)homeImpl;
    }

    public void setup() {
    }

    public void setEJBHome(javax.ejb.EJBHome home) {
        super.setEJBHome(home);
        this.home = (examples.ejb.subclass.ParentBeanHomeImpl)home;
    }

        public java.lang.String sayHello()
            throws java.rmi.RemoteException
        {
             // Read only after preInvoke succeeds, so it holds the transaction in force for the
             // bean call; postInvoke gets it next to the caller's, null when preInvoke failed.
             javax.transaction.Transaction tmpInvokeTx = null;

           javax.transaction.Transaction callerTx;
           try {
               // Read before preInvoke so postInvoke gets the caller's transaction as it was on
               // entry; a failure here ends the call before any bean work, as a RemoteException
               // carrying only the cause's message.
               callerTx = weblogic.transaction.utils.TxUtils.getTransaction();
           } catch (Exception e) {
               throw new java.rmi.RemoteException(
               "Unable to obtain current transaction: " + e.getMessage());
           }
           java.lang.Throwable tException = null;
           weblogic.ejb.extensions.EJBContext ejbcontext = null;
           // The text must match the signature the home registered for this method;
           // ParentBeanHomeImpl names it through its md_sayHello descriptor.
           weblogic.ejb.internal.MethodInfo mInfo = super.findMethodInfo("sayHello()");
           java.lang.String retVal = null;

           try {
               ejbcontext =
                   (weblogic.ejb.extensions.EJBContext)
                   preInvoke(mInfo, 0);

               tmpInvokeTx = weblogic.transaction.utils.TxUtils.getTransaction();

                        // Any Throwable, including one from preInvoke, is kept rather than thrown,
                        // so postInvoke still runs and decides what the caller sees; ejbcontext is
                        // still null if preInvoke itself failed.
                        retVal                  = ((examples.ejb.subclass.ParentBean)ejbcontext.getBean()).sayHello();
                        } catch (java.lang.Throwable t) {
               tException = t;
           }

           try {
               postInvoke(ejbcontext, callerTx, tmpInvokeTx, mInfo, tException);
               // retVal reaches the caller only when postInvoke completes normally.
               return retVal;
           } catch (Exception e1) {
               // A RemoteException from postInvoke reaches the caller unchanged; any other
               // Exception becomes an UnexpectedException whose message holds the method name, a
               // line separator and the full stack trace text.
               if (e1 instanceof java.rmi.RemoteException) {
                   throw (java.rmi.RemoteException)e1;
               }
               throw new java.rmi.UnexpectedException("Unexpected exception in examples.ejb.subclass.ParentBean.sayHello():"+weblogic.utils.PlatformConstants.EOL+weblogic.utils.StackTraceUtils.throwable2StackTrace(e1),e1);
           }
        }

        /**
         * Same sequence as sayHello, differing only in the signature text and the bean method
         * called.
         */
        public java.lang.String nonOverloadedMethod()
            throws java.rmi.RemoteException
        {
             javax.transaction.Transaction tmpInvokeTx = null;

           javax.transaction.Transaction callerTx;
           try {
               callerTx = weblogic.transaction.utils.TxUtils.getTransaction();
           } catch (Exception e) {
               throw new java.rmi.RemoteException(
               "Unable to obtain current transaction: " + e.getMessage());
           }
           java.lang.Throwable tException = null;
           weblogic.ejb.extensions.EJBContext ejbcontext = null;
           weblogic.ejb.internal.MethodInfo mInfo = super.findMethodInfo("nonOverloadedMethod()");
           java.lang.String retVal = null;

           try {
               ejbcontext =
                   (weblogic.ejb.extensions.EJBContext)
                   preInvoke(mInfo, 0);

               tmpInvokeTx = weblogic.transaction.utils.TxUtils.getTransaction();

                        retVal                  = ((examples.ejb.subclass.ParentBean)ejbcontext.getBean()).nonOverloadedMethod();
                        } catch (java.lang.Throwable t) {
               tException = t;
           }

           try {
               postInvoke(ejbcontext, callerTx, tmpInvokeTx, mInfo, tException);
               return retVal;
           } catch (Exception e1) {
               if (e1 instanceof java.rmi.RemoteException) {
                   throw (java.rmi.RemoteException)e1;
               }
               throw new java.rmi.UnexpectedException("Unexpected exception in examples.ejb.subclass.ParentBean.nonOverloadedMethod():"+weblogic.utils.PlatformConstants.EOL+weblogic.utils.StackTraceUtils.throwable2StackTrace(e1),e1);
           }
        }

   public void remove()
       throws java.rmi.RemoteException, javax.ejb.RemoveException
   {
       // Looks up the info of the ejbRemove() signature instead of a business method's.
       super.remove(super.findMethodInfo("ejbRemove()"));
   }

}
