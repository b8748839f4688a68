/*
 * JUnit tests of both repositories that reuse the example's injected fields and its format helper.
 * All tests share one container, and each test uses its own company IDs so that rows left by other
 * tests cannot affect it. The tests expect a second save to update and a second company delete to
 * throw, while a second workplace delete passes silently. They also expect lookups to keep
 * companies apart and duplicateSetting to both insert and update.
 */
package nts.uk.ctx.at.request.dom.setting.workplace.aprrovalsettingforeachcompany;

import static org.junit.Assert.*;

import javax.ejb.EJBException;
import javax.ejb.embeddable.EJBContainer;

import org.junit.*;

public class ApproveChangeRepositoryTest extends ApproveChangeExample {

	/**
	 * Created once when the class loads, so every test shares this container and the data it
	 * holds.
	 */
	private static EJBContainer container = EJBContainer.createEJBContainer();

	@Before
	public void inject() throws Exception {
		// JUnit builds a new instance for each test, so each instance must be bound before its
		// repositories are usable.
		container.getContext().bind("inject", this);
	}

	private void save(String cid, String wkpId, boolean useAtr) {
		this.wkp.save(cid, new ApproverChangeUsageSettingsWkp(wkpId, useAtr));
	}

	/**
	 * Gives null rather than false when no row exists, so tests can tell a missing row from a
	 * stored false.
	 */
	private Boolean wkpUse(String cid, String wkpId) {
		return this.wkp.findByCidAndWkpId(cid, wkpId).map(s -> s.isUseAtr()).orElse(null);
	}

	@Test
	public void companyFind() {
		assertFalse(this.cmp.findByCid("CF").isPresent());
		this.cmp.save(new ApproverChangeUsageSettings("CF", true));
		assertEquals("CF=true", this.cmp.findByCid("CF").map(s -> s.getCid() + "=" + s.isUseAtr()).get());
	}

	@Test
	public void companySaveUpdates() {
		this.cmp.save(new ApproverChangeUsageSettings("CS", true));
		this.cmp.save(new ApproverChangeUsageSettings("CS", false));
		assertFalse(this.cmp.findByCid("CS").get().isUseAtr());
	}

	@Test
	public void companyDeleteFailsWhenAbsent() {
		ApproverChangeUsageSettings setting = new ApproverChangeUsageSettings("CD", true);
		this.cmp.save(setting);
		this.cmp.delete(setting);
		// The second delete targets a row that is already gone; the test expects the cause to
		// carry exactly this message.
		EJBException e = assertThrows(EJBException.class, () -> this.cmp.delete(setting));
		assertEquals("invalid KrqmtApproveChangeCmp", e.getCause().getMessage());
	}

	@Test
	public void workplaceFindKeepsCompaniesApart() {
		save("WF1", "W1", true);
		save("WF2", "W1", false);
		assertEquals(true, wkpUse("WF1", "W1"));
		assertEquals(false, wkpUse("WF2", "W1"));
		assertNull(wkpUse("WF1", "W2"));
	}

	@Test
	public void workplaceSaveUpdates() {
		save("WS", "W1", true);
		save("WS", "W1", false);
		assertEquals(false, wkpUse("WS", "W1"));
	}

	@Test
	public void workplaceDeleteIsSilentWhenAbsent() {
		save("WD", "W1", true);
		this.wkp.delete("WD", "W1");
		assertNull(wkpUse("WD", "W1"));
		this.wkp.delete("WD", "W1");
	}

	@Test
	public void workplaceListByCompany() {
		save("WL1", "W1", true);
		save("WL1", "W2", false);
		save("WL2", "W3", true);
		assertEquals("W1=true W2=false", format(this.wkp.findByCid("WL1")));
		assertTrue(this.wkp.findByCid("WL0").isEmpty());
	}

	@Test
	public void workplaceDuplicateCreatesAndUpdates() {
		save("WC", "W1", true);
		// W1 already exists and W2 does not, so this single call exercises both an update and an
		// insert.
		this.wkp.duplicateSetting("WC", java.util.Arrays.asList(new ApproverChangeUsageSettingsWkp("W1", false), new ApproverChangeUsageSettingsWkp("W2", true)));
		assertEquals("W1=false W2=true", format(this.wkp.findByCid("WC")));
	}
}
