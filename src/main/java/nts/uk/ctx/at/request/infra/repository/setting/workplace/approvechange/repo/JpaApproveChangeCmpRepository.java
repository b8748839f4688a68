package nts.uk.ctx.at.request.infra.repository.setting.workplace.approvechange.repo;

import java.util.Optional;

import javax.ejb.Stateless;

import nts.arc.layer.infra.data.JpaRepository;
import nts.uk.ctx.at.request.dom.setting.workplace.ApproveChangeCmpRepository;
import nts.uk.ctx.at.request.dom.setting.workplace.aprrovalsettingforeachcompany.ApproverChangeUsageSettings;
import nts.uk.ctx.at.request.infra.entity.setting.workplace.approvechange.ApproveChangeCmpKey;
import nts.uk.ctx.at.request.infra.entity.setting.workplace.approvechange.KrqmtApproveChangeCmp;

/**
 * 	会社別変更承認使用設定
 *
 */
@Stateless
public class JpaApproveChangeCmpRepository extends JpaRepository
		implements ApproveChangeCmpRepository {

	/**
	 * 	[1] 指定した会社の変更承認使用設定を取得
	 *	@param cid　会社ID
	 *	@return　変更承認使用設定
	 */
	@Override
	public Optional<ApproverChangeUsageSettings> findByCid(String cid) {
		// The primary-key lookup gives an empty Optional when the company has no row, so callers
		// must handle a missing setting.
		return this.queryProxy()
				.find(new ApproveChangeCmpKey(cid), KrqmtApproveChangeCmp.class)
				.map(x -> x.toDomain());
	}

	@Override
	public void save(ApproverChangeUsageSettings domain) {
		// 既存の設定があれば更新、なければ登録する
		Optional<KrqmtApproveChangeCmp> entity = this.queryProxy().find(new ApproveChangeCmpKey(domain.getCid()),
				KrqmtApproveChangeCmp.class);
		// The existence check picks update for a company already stored and insert otherwise; both
		// write an entity freshly built from the domain.
		if (entity.isPresent()) {
			this.commandProxy().update(KrqmtApproveChangeCmp.fromDomain(domain));
		} else {
			this.commandProxy().insert(KrqmtApproveChangeCmp.fromDomain(domain));
		}

	}

	@Override
	public void delete(ApproverChangeUsageSettings domain) {
		// ドメインからキークラスに変換する
		Optional<KrqmtApproveChangeCmp> entity = this.queryProxy().find(new ApproveChangeCmpKey(domain.getCid()),
				KrqmtApproveChangeCmp.class);
		// When no row exists this throws a RuntimeException instead of returning quietly, so
		// callers should only delete a setting that is stored.
		if (!entity.isPresent()) {
			throw new RuntimeException("invalid KrqmtApproveChangeCmp");
		}
		this.commandProxy().remove(KrqmtApproveChangeCmp.class, new ApproveChangeCmpKey(domain.getCid()));
	}

}
