/*
 * Command-line walk-through of both repositories inside an embeddable EJB container. It saves a
 * company setting and one setting per workplace ID, reads each back, and copies the company's
 * workplace list to a second company. It then deletes the first company's rows and prints what
 * lookups return afterwards. The arguments are the company ID, the target company ID, then any
 * workplace IDs; with fewer than two arguments, reading args[0] or args[1] throws.
 */
package nts.uk.ctx.at.request.dom.setting.workplace.aprrovalsettingforeachcompany;

import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EJB;
import javax.ejb.embeddable.EJBContainer;

import nts.uk.ctx.at.request.dom.setting.workplace.ApproveChangeCmpRepository;
import nts.uk.ctx.at.request.dom.setting.workplace.ApproveChangeWkpRepository;

/**
 * 	起動例: 引数は 会社ID 複製先会社ID 職場ID...
 */
public class ApproveChangeExample {

	@EJB
	protected ApproveChangeCmpRepository cmp;

	@EJB
	protected ApproveChangeWkpRepository wkp;

	public static void main(String[] args) throws Exception {
		try (EJBContainer container = EJBContainer.createEJBContainer()) {
			ApproveChangeExample example = new ApproveChangeExample();
			// Binding the object under "inject" asks the container to fill its @EJB fields;
			// without it, run would use null repositories.
			container.getContext().bind("inject", example);
			example.run(args[0], args);
		}
	}

	private void run(String cid, String[] args) {
		this.cmp.save(new ApproverChangeUsageSettings(cid, true));
		System.out.println(cid + " read " + this.cmp.findByCid(cid).map(s -> s.isUseAtr()));
		// Workplace IDs start at index 2 because indexes 0 and 1 hold the two company IDs.
		for (int i = 2; i < args.length; i++) {
			this.wkp.save(cid, new ApproverChangeUsageSettingsWkp(args[i], true));
			System.out.println(args[i] + " read " + this.wkp.findByCidAndWkpId(cid, args[i]).map(s -> s.isUseAtr()));
		}
		List<ApproverChangeUsageSettingsWkp> list = this.wkp.findByCid(cid);
		System.out.println("listed " + format(list));
		this.wkp.duplicateSetting(args[1], list);
		System.out.println("duplicated " + format(this.wkp.findByCid(args[1])));
		// Only the source company's rows are removed; the copies saved under args[1] stay in
		// place.
		list.forEach(s -> this.wkp.delete(cid, s.getWkpId()));
		this.cmp.delete(new ApproverChangeUsageSettings(cid, true));
		System.out.println("deleted " + this.cmp.findByCid(cid) + " " + format(this.wkp.findByCid(cid)));
	}

	protected static String format(List<ApproverChangeUsageSettingsWkp> list) {
		// Sorting the wkpId=flag strings makes the output independent of row order; for example,
		// W2=false and W1=true print as "W1=true W2=false".
		return list.stream().map(s -> s.getWkpId() + "=" + s.isUseAtr()).sorted().collect(Collectors.joining(" "));
	}
}
