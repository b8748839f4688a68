package nts.uk.ctx.at.request.infra.entity.setting.workplace.approvechange;

import javax.persistence.*;

import lombok.*;
import nts.uk.ctx.at.request.dom.setting.workplace.aprrovalsettingforeachcompany.ApproverChangeUsageSettings;

/**
 * 	会社別変更承認使用設定
 */
@Entity
@Table(name = "KRQMT_APPROVE_CHANGE_CMP")
@NoArgsConstructor
@AllArgsConstructor
public class KrqmtApproveChangeCmp {

	@EmbeddedId
	private ApproveChangeCmpKey pk;

	@Column(name = "USE_ATR")
	private boolean useAtr;

	/**
	 * The entity's identity comes only from the domain's company ID, wrapped in a new key.
	 */
	public static KrqmtApproveChangeCmp fromDomain(ApproverChangeUsageSettings domain) {
		return new KrqmtApproveChangeCmp(new ApproveChangeCmpKey(domain.getCid()), domain.isUseAtr());
	}

	/**
	 * The pk must be set, as it is in entities built by fromDomain or loaded by JPA.
	 */
	public ApproverChangeUsageSettings toDomain() {
		return new ApproverChangeUsageSettings(this.pk.getCid(), this.useAtr);
	}
}
