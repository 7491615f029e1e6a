// Stand-in for WebLogic Server, which can't be had here: the base class of session beans.
package weblogic.ejb;

import javax.ejb.SessionBean;

public abstract class GenericSessionBean implements SessionBean {
}
